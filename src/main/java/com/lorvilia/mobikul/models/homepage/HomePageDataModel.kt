package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lorvilia.mobikul.models.BaseModel

/**
 * The home page content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class HomePageDataModel : BaseModel()
