package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lorvilia.mobikul.models.BaseModel

/**
 * A page of the seller transactions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerTransactionListResponseData : BaseModel()
