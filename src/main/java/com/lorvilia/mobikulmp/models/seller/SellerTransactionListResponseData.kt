package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * A page of the seller transactions, and how many there are in all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerTransactionListResponseData : BaseModel() {
    @JsonProperty("transactionList")
    var transactionList: ArrayList<SellerTransactionList> = ArrayList()

    @JsonProperty("totalCount")
    var totalCount: Int = 0
}
