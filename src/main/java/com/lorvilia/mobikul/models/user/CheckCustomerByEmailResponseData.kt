package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * Whether a customer account already uses the email typed into a form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CheckCustomerByEmailResponseData : BaseModel() {
    @JsonProperty("isCustomerExist")
    var isCustomerExist: Boolean = false
}
