package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The customer side of a seller order: name, date and totals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CustomerDetails {
    @JsonProperty("baseTotal")
    var baseTotal: String? = null

    @JsonProperty("formattedDate")
    var formattedDate: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("purchaseTotal")
    var purchaseTotal: String? = null
}
