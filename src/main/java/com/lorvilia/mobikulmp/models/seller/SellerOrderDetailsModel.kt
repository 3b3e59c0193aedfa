/*
 * Jackson reads the response of getSellerOrderDetails into this BaseModel subclass: the order's
 * id, date and state, the shared OrderData, the buyer's name and email, address and method text, a
 * set of boolean action flags, the shipment and invoice ids and the credit memo list. Addresses
 * arrive as single strings, not as structured objects.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.OrderData

/**
 * The details of an order as the seller sees it: the order, its buyer and addresses, and which
 * actions (ship, invoice, credit memo, cancel, email) it allows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerOrderDetailsModel : BaseModel() {
    /**
     * The order actions in MpApiDetails (shipOrder, createInvoice, cancelOrder, sendOrderMail,
     * getCreditMemoFormData) address an order by an incrementId string of this kind.
     */
    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("orderDate")
    var orderDate: String? = null

    @JsonProperty("state")
    var state: String? = null

    @JsonProperty("statusLabel")
    var statusLabel: String? = null

    @JsonProperty("orderData")
    var orderData: OrderData? = null

    @JsonProperty("showBuyerInformation")
    var showBuyerInformation: Boolean = false

    @JsonProperty("buyerName")
    var buyerName: String? = null

    @JsonProperty("buyerEmail")
    var buyerEmail: String? = null

    @JsonProperty("shippingAddress")
    var shippingAddress: String? = null

    @JsonProperty("shippingMethod")
    var shippingMethod: String? = null

    @JsonProperty("billingAddress")
    var billingAddress: String? = null

    @JsonProperty("paymentMethod")
    var paymentMethod: String? = null

    /**
     * Each action flag is a plain Boolean, so a key missing from the response reads as false.
     */
    @JsonProperty("manageOrder")
    var manageOrder: Boolean = false

    @JsonProperty("sendEmailButton")
    var sendEmailButton: Boolean = false

    @JsonProperty("creditMemoButton")
    var creditMemoButton: Boolean = false

    @JsonProperty("shipmentId")
    var shipmentId: String? = null

    @JsonProperty("invoiceId")
    var invoiceId: String? = null

    /**
     * The carrier and tracking number share their names with the fields that shipOrder posts; both
     * stay null when absent.
     */
    @JsonProperty("carrier")
    var carrier: String? = null

    @JsonProperty("trackingNumber")
    var trackingNumber: String? = null

    /** The order's credit memos, shown in its refunds view. */
    @JsonProperty("creditMemoList")
    var creditMemoList: ArrayList<CreditMemoDetailsResponseData> = ArrayList()
}
