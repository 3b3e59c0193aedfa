/*
 * Jackson fills these four nullable strings from one featured-category object. Each one stays null
 * when its key is absent, and unknown keys are skipped.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A featured category of the home page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FeaturedCategory {
    @JsonProperty("categoryId")
    var categoryId: String? = null

    @JsonProperty("categoryName")
    var categoryName: String? = null

    /**
     * The colour is kept as the raw string, with no parsing done here.
     */
    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    @JsonProperty("url")
    var url: String? = null
}
