/*
 * Jackson fills the order header as nullable strings and every list as a non-null list that starts
 * empty. success and message are inherited from BaseModel, and they are the only fields
 * OrdersAndReturnsActivity reads.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The details of a customer order: its items, totals and status history, with its invoices,
 * shipments and credit memos.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderDetailsModel : BaseModel() {
    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("orderDate")
    var orderDate: String? = null

    @JsonProperty("state")
    var state: String? = null

    @JsonProperty("statusLabel")
    var statusLabel: String? = null

    /**
     * The element type is Any, so Jackson stores each invoice, shipment and credit memo in its
     * generic map and list form, not as a typed class.
     */
    @JsonProperty("invoiceList")
    var invoiceList: ArrayList<Any> = ArrayList()

    @JsonProperty("shipmentList")
    var shipmentList: ArrayList<Any> = ArrayList()

    @JsonProperty("creditMemoList")
    var creditMemoList: ArrayList<Any> = ArrayList()

    /**
     * itemList reuses OrderItem. A missing key leaves the list empty.
     */
    @JsonProperty("itemList")
    var itemList: ArrayList<OrderItem> = ArrayList()

    @JsonProperty("totals")
    var totals: ArrayList<OrderTotal> = ArrayList()

    @JsonProperty("statusHistory")
    var statusHistory: ArrayList<OrderStatusHistory> = ArrayList()
}

/** A status the order took, and when. */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderStatusHistory {
    /**
     * Both fields default to text that is never null, so readers need no null checks.
     */
    @JsonProperty("statusLabel")
    var statusLabel: String = ""

    @JsonProperty("date")
    var date: String = ""
}
