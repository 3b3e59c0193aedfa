/*
 * Jackson reads one downloadable link's title and url; either stays null when its key is absent,
 * and other keys are ignored.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One link of a downloadable product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LinkDatum {
    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("url")
    var url: String? = null
}
