/*
 * Maps a customer list reply from JSON to a total count and a list of customer entries; unknown
 * keys are skipped, and absent fields stay zero and an empty list.
 */
package com.lorvilia.mobikulmp.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomerListResponse : BaseModel() {

    @JsonProperty("totalCount")
    var totalCount: Int = 0

    @JsonProperty("customerList")
    var customerList: ArrayList<CustomerList> = ArrayList()
}
