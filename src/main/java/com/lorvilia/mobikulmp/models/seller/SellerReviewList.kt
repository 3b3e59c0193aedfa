/*
 * Jackson reads one seller review: its nickname, summary and comment text. Each stays null when
 * absent, and other keys are ignored.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One review of a seller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerReviewList {
    @JsonProperty("nickname")
    var nickname: String? = null

    @JsonProperty("summary")
    var summary: String? = null

    @JsonProperty("comment")
    var comment: String? = null
}
