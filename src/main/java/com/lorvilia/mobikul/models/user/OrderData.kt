package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The items of an order, and its totals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderData {
    @JsonProperty("items")
    var items: ArrayList<OrderItem>? = null

    @JsonProperty("totals")
    var totals: ArrayList<OrderTotal> = ArrayList()
}
