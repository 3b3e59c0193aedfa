/*
 * Wraps a seller list response as ChatSellerData items plus an apiKey, on top of BaseModel.
 */
package com.lorvilia.mobikulmp.models.chat

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ChatSellerListResponseData : BaseModel() {

    @JsonProperty("apiKey")
    var apiKey: String? = null

    /**
     * Stays null when nothing sets it, so callers must check before iterating.
     */
    @JsonProperty("sellerList")
    var sellerList: List<ChatSellerData>? = null
}
