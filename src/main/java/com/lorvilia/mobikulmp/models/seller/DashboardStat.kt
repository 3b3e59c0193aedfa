package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One figure of a seller dashboard chart: its label and value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DashboardStat {
    @JsonProperty("label")
    var label: String = ""

    @JsonProperty("value")
    var value: Float = 0f
}
