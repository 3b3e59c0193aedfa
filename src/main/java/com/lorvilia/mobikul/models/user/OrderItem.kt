package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One item of an order: its name, the quantity (ordered, or to refund on a credit memo form), its
 * price and its row total.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderItem {
    @JsonProperty("itemId")
    var itemId: String = ""

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("qty")
    var qty: Int = 0

    @JsonProperty("price")
    var price: String = ""

    @JsonProperty("subTotal")
    var subTotal: String = ""
}
