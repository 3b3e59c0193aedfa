package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One item of a credit memo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreditMemoItemList
