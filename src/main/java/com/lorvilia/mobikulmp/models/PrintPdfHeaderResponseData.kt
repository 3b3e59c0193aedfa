/*
 * Jackson reads the header text from "headerInfo" on top of the BaseModel fields; an absent key
 * leaves the empty string, never null.
 */
package com.lorvilia.mobikulmp.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The seller's invoice header text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PrintPdfHeaderResponseData : BaseModel() {
    @JsonProperty("headerInfo")
    var headerInfo: String = ""
}
