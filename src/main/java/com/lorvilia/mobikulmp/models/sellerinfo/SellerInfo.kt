/*
 * Jackson reads a seller summary, used in product page data and in the landing page's seller list:
 * id, shop title, location, average rating and review text, all as nullable strings.
 */
package com.lorvilia.mobikulmp.models.sellerinfo

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The seller of a product: shop, location and rating.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerInfo {
    @JsonProperty("location")
    var location: String? = null

    @JsonProperty("reviewDescription")
    var reviewDescription: String? = null

    @JsonProperty("sellerAverageRating")
    var sellerAverageRating: String? = null

    @JsonProperty("sellerId")
    var sellerId: String? = null

    /**
     * The key is "shoptitle" in lower case, unlike SellerProfileData's "shopTitle", so the two
     * must not be made to share a mapping.
     */
    @JsonProperty("shoptitle")
    var shoptitle: String? = null
}
