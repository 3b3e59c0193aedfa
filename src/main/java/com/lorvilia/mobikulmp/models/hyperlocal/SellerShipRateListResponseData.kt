/*
 * Carries a rate list response: a total count, an optional CSV file link and the
 * SellerShipRateItem rows.
 */
package com.lorvilia.mobikulmp.models.hyperlocal

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerShipRateListResponseData: BaseModel() {

    @JsonIgnore
    @JsonProperty("totalCount")
    var totalCount: Int = 0

    @JsonIgnore
    @JsonProperty("csvFileLink")
    var csvFileLink: String? = null

    @JsonIgnore
    @JsonProperty("rateList")
    var rateList: ArrayList<SellerShipRateItem> = ArrayList()
        get() {
            // A null list is swapped for a new empty ArrayList and stored, so reads get a list
            // instead of null.
            if (field == null) field = ArrayList()
            return field
        }
}
