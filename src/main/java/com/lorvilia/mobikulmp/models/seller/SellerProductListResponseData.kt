package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * One page of the seller's products, and how many products there are in all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerProductListResponseData : BaseModel() {
    @JsonProperty("productList")
    var productList: ArrayList<ProductCollectionData>? = ArrayList()

    @JsonProperty("totalCount")
    var totalCount: Int = 0
}
