/*
 * Jackson reads one page of reviews from getSellerReviewList, which asks for a pageNumber;
 * reviewList is null, not empty, when absent, and totalCount then reads 0.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * A page of reviews of a seller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerReviewListData : BaseModel() {
    @JsonProperty("reviewList")
    var reviewList: ArrayList<SellerReviewList>? = null

    @JsonProperty("totalCount")
    var totalCount: Int = 0
}
