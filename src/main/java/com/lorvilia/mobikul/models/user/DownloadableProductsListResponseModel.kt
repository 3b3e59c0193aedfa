package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The customer's downloadable products.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DownloadableProductsListResponseModel : BaseModel() {
    @JsonProperty("downloadsList")
    var downloadsList: ArrayList<DownloadableProductItem> = ArrayList()
}

/** A downloadable product bought: its name, the order it came with, and whether it can be downloaded. */
@JsonIgnoreProperties(ignoreUnknown = true)
class DownloadableProductItem {
    @JsonProperty("productName")
    var productName: String = ""

    @JsonProperty("incrementId")
    var incrementId: String = ""

    @JsonProperty("status")
    var status: String = ""
}
