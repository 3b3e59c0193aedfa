package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The home page content: the featured categories, the products shown with their place in the
 * customer's wish list, and the app version the store offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class HomePageDataModel : BaseModel() {

    @JsonProperty("featuredCategories")
    var featuredCategories: ArrayList<FeaturedCategory> = ArrayList()

    @JsonProperty("productList")
    var productList: ArrayList<ProductData> = ArrayList()

    /**
     * The latest version name in the store; "" when the server names none.
     */
    @JsonProperty("appVersion")
    var appVersion: String = ""
}
