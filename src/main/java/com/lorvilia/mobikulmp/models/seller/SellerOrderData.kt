/*
 * Jackson reads one row of the seller's order list: its increment id, status, buyer summary
 * (CustomerDetails) and items. An absent items key leaves an empty list, while the other fields
 * stay null.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.user.OrderItem

/**
 * One order in the seller order list, with its products.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerOrderData {
    @JsonProperty("customerDetails")
    var customerDetails: CustomerDetails? = null

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("items")
    var items: ArrayList<OrderItem> = ArrayList()
}
