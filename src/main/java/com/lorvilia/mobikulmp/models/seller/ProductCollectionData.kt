/*
 * Jackson reads one listed product's numeric id and name; an absent id reads as 0 and an absent
 * name as the empty string.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One product of a product collection.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductCollectionData {
    @JsonProperty("productId")
    var productId: Int = 0

    @JsonProperty("name")
    var name: String = ""
}
