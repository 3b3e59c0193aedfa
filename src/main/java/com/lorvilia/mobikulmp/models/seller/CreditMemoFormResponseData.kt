package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lorvilia.mobikul.models.BaseModel

/**
 * The credit memo form of an order, with what the seller fills in before it is submitted
 * (CreditMemoSubmitter).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreditMemoFormResponseData : BaseModel() {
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
