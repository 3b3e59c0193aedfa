/*
 * Jackson reads one refunded item's name and quantity; absent keys leave an empty name and a
 * quantity of zero.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One item of a credit memo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreditMemoItemList {
    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("qty")
    var qty: Int = 0
}
