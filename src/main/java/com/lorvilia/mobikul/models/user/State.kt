/*
 * Jackson maps one state object. When a key is missing, the defaults declared here remain.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A state of a country.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class State {
    @JsonProperty("region_id")
    var region_id: Int = 0

    @JsonProperty("name")
    var name: String = ""
}
