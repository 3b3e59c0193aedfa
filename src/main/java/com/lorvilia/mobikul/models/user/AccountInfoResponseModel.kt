package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The customer's account: the name prefix and suffix chosen, and the ones there are to choose.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AccountInfoResponseModel : BaseModel() {
    @JsonProperty("prefixValue")
    var prefixValue: String = ""

    @JsonProperty("suffixValue")
    var suffixValue: String = ""

    @JsonProperty("prefixOptions")
    var prefixOptions: ArrayList<String> = ArrayList()

    @JsonProperty("suffixOptions")
    var suffixOptions: ArrayList<String> = ArrayList()
}
