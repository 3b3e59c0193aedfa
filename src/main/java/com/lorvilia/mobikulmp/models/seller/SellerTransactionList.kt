package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One seller transaction: its id, amount, the order it pays for, and its note.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerTransactionList {
    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("amount")
    var amount: String = ""

    @JsonProperty("orderId")
    var orderId: String = ""

    @JsonProperty("note")
    var note: String = ""
}
