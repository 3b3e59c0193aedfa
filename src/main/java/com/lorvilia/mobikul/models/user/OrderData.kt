package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The items of an order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderData {
    @JsonProperty("items")
    var items: ArrayList<Any>? = null
}
