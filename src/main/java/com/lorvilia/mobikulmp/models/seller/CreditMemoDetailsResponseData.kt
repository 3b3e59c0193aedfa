package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The details of a credit memo: its id and the items it refunds. An order lists its credit memos
 * by id alone (SellerOrderDetailsModel.creditMemoList).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreditMemoDetailsResponseData : BaseModel() {
    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("itemList")
    var itemList: ArrayList<CreditMemoItemList> = ArrayList()
}
