package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lorvilia.mobikul.models.BaseModel

/**
 * The popular search terms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SearchTermsResponseModel : BaseModel()
