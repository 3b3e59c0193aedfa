package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A country the address form offers, with its states (none for a country whose region is typed in).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CountryData {
    @JsonProperty("country_id")
    var country_id: String = ""

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("isStateRequired")
    var isStateRequired: Boolean = false

    @JsonProperty("states")
    var states: ArrayList<State> = ArrayList()
}
