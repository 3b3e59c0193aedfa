package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One seller transaction.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerTransactionList
