package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A product as a product list shows it, with its place in the customer's wish list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductData {
    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("isInWishlist")
    var inWishList: Boolean = false

    @JsonProperty("wishlistItemId")
    var wishListItemId: String = ""
}
