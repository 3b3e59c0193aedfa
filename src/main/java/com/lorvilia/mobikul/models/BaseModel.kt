package com.lorvilia.mobikul.models

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The fields every API response carries: whether the call succeeded, the server's message, and
 * otherError (for example "customerNotExist") naming a failure that BaseActivity handles itself.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class BaseModel : BaseObservable() {

    @JsonProperty("success")
    var success: Boolean = false

    @JsonProperty("message")
    var message: String = ""

    @JsonProperty("otherError")
    var otherError: String = ""
}
