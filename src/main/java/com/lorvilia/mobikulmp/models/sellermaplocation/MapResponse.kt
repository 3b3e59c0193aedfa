package com.lorvilia.mobikulmp.models.sellermaplocation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel

/**
 * A geocoding web API answer: its status ("OK" when the address was found) and the places found,
 * best first, each with its position.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MapResponse {

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("results")
    var results: List<AutocompleteResponseModel.Result>? = null
}
