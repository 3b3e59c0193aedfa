package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lorvilia.mobikul.models.BaseModel

/**
 * A page of reviews of a product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ReviewListData : BaseModel()
