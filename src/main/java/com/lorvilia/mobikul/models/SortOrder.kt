package com.lorvilia.mobikul.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A way to sort the catalog; position is its place among them, a number that may have thousands
 * separators ("1,000").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SortOrder {
    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("position")
    var position: String? = null
}
