package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The home page content: the featured categories, and the app version the store offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class HomePageDataModel : BaseModel() {

    @JsonProperty("featuredCategories")
    var featuredCategories: ArrayList<FeaturedCategory> = ArrayList()

    /**
     * The latest version name in the store; "" when the server names none.
     */
    @JsonProperty("appVersion")
    var appVersion: String = ""
}
