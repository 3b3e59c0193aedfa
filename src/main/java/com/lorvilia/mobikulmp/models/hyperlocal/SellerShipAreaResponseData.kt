/*
 * Carries a list of ship areas with a total count, plus an isLazyLoading flag whose setter
 * notifies bound views.
 */
package com.lorvilia.mobikulmp.models.hyperlocal

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerShipAreaResponseData: BaseModel() {

    /**
     * totalCount is stored apart from shipAreaList, so the two need not match.
     */
    @JsonIgnore
    @JsonProperty("totalCount")
    var totalCount: Int = 0

    @JsonIgnore
    @JsonProperty("shipAreaList")
    var shipAreaList: ArrayList<SellerShipArea> = ArrayList()

    var isLazyLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(48)
        }
}
