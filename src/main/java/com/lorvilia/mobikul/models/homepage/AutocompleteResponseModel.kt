/*
 * Jackson fills this shape from the Places JSON. The Kotlin names match the snake_case keys, and
 * unknown keys are skipped at every nesting level. Predictions and result are null when their keys
 * are absent.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A Places web API answer: the predictions of an autocomplete request, or the result of a details
 * request, with the status of either.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AutocompleteResponseModel {

    /**
     * The status is kept as the raw string from the service, and it is null when the key is
     * missing.
     */
    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("predictions")
    var predictions: List<Prediction>? = null

    @JsonProperty("result")
    var result: Result? = null

    /**
     * One suggested place; a list shows its description.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Prediction {

        @JsonProperty("place_id")
        var place_id: String? = null

        @JsonProperty("description")
        var description: String? = null

        /**
         * PredictionAdapter shows each row by calling toString(), so a prediction with no
         * description appears as a blank row.
         */
        override fun toString(): String = description ?: ""
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Result {

        @JsonProperty("formatted_address")
        var formatted_address: String? = null

        @JsonProperty("geometry")
        var geometry: Geometry? = null

        @JsonProperty("address_components")
        var address_components: List<AddressComponent>? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Geometry {

        @JsonProperty("location")
        var location: Location? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Location {

        /**
         * A missing key leaves 0.0, which cannot be told apart from a real zero coordinate.
         */
        @JsonProperty("lat")
        var lat: Double = 0.0

        @JsonProperty("lng")
        var lng: Double = 0.0
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class AddressComponent {

        @JsonProperty("long_name")
        var long_name: String? = null

        /**
         * When the key is missing, this is left as an empty list.
         */
        @JsonProperty("types")
        var types: List<String> = emptyList()
    }
}
