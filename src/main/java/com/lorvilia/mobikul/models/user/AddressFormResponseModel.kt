package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lorvilia.mobikul.models.BaseModel

/**
 * The address form: its fields and the values of the address being edited.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AddressFormResponseModel : BaseModel()
