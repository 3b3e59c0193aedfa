package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One review of a seller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerReviewList
