/*
 * Holds one chat seller entry read from JSON. Unknown keys are skipped on reading, and null fields
 * are left out when it is written back.
 */
package com.lorvilia.mobikulmp.models.chat

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ChatSellerData {
    /**
     * name starts as an empty string rather than null, so it is always present in serialized
     * output.
     */
    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("email")
    var sellerEmail: String? = null

    @JsonProperty("token")
    var token: String? = null

    @JsonProperty("customerToken")
    var customerToken: String? = null

    @JsonProperty("profileImage")
    var profileImage: String? = null
}
