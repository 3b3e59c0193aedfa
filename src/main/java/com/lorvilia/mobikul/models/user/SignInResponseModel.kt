package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The customer that sign-in or sign-up answers with, and the seller flags that choose the drawer's
 * menus. The access token names the customer's cart and wish list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SignInResponseModel : BaseModel() {
    @JsonProperty("customerToken")
    var customerToken: String = ""

    @JsonProperty("accessToken")
    var accessToken: String = ""

    @JsonProperty("customerId")
    var customerId: String = ""

    @JsonProperty("customerName")
    var customerName: String = ""

    @JsonProperty("customerEmail")
    var customerEmail: String = ""

    @JsonProperty("isSeller")
    var isSeller: Boolean = false

    @JsonProperty("isPendingSeller")
    var isPendingSeller: Boolean = false

    @JsonProperty("isAdmin")
    var isAdmin: Boolean = false
}
