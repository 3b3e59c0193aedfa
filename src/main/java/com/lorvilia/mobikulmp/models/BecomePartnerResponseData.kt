/*
 * Holds the become-partner reply's pending flag as read by Jackson; unknown keys are ignored and a
 * missing flag stays false.
 */
package com.lorvilia.mobikulmp.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BecomePartnerResponseData : BaseModel() {
    @JsonProperty("isPending")
    var isPending: Boolean = false
}
