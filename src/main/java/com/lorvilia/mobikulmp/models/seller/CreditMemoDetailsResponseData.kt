package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lorvilia.mobikul.models.BaseModel

/**
 * The details of a credit memo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreditMemoDetailsResponseData : BaseModel()
