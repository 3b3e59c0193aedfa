package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * One page of the seller's orders, and how many orders there are in all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerOrderListResponseData : BaseModel() {
    @JsonProperty("orderList")
    var orderList: ArrayList<SellerOrderData> = ArrayList()

    @JsonProperty("totalCount")
    var totalCount: Int = 0
}
