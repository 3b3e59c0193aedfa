package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.OrderItem

/**
 * The credit memo form of an order: the items with the quantities left to refund, the amounts and
 * options, with what the seller fills in before it is submitted (CreditMemoSubmitter).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreditMemoFormResponseData : BaseModel() {
    var itemList: ArrayList<OrderItem> = ArrayList()
    var itemsListObject: String = ""
    var creditMemoComment: String = ""
    var shippingAmount: String = ""
    var adjustmentRefund: String = ""
    var adjustmentFee: String = ""
    var isAppendComment: Boolean = false
    var isVisibleInFrontend: Boolean = false
    var isEmailCopyOfCreditMemo: Boolean = false
    var invoiceId: String = ""
}
