package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A product of a catalog page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductTileData {
    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("name")
    var name: String? = null
}
