package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One total of an order (subtotal, shipping, grand total, refunded) with its formatted amount.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderTotal {
    @JsonProperty("label")
    var label: String = ""

    @JsonProperty("value")
    var value: String = ""
}
