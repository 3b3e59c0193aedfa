/*
 * Jackson reads one sample file's title and url, both nullable, and skips any other key;
 * AddProductData.sampleData holds a list of these.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One sample file of a downloadable product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SampleDatum {
    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("url")
    var url: String? = null
}
