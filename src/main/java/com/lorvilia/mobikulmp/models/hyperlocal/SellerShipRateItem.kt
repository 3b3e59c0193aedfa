/*
 * Holds one shipping rate row: weight and distance bounds and a cost, all as nullable strings with
 * no parsing here. It also has two observable view flags.
 */
package com.lorvilia.mobikulmp.models.hyperlocal

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerShipRateItem: BaseObservable() {

    @JsonIgnore
    @JsonProperty("id")
    var id: String? = null

    /**
     * The bounds are plain strings, so any numeric comparison or validation has to happen where
     * they are read.
     */
    @JsonIgnore
    @JsonProperty("weightFrom")
    var weightFrom: String? = null

    @JsonIgnore
    @JsonProperty("weightTo")
    var weightTo: String? = null

    @JsonIgnore
    @JsonProperty("distanceFrom")
    var distanceFrom: String? = null

    @JsonIgnore
    @JsonProperty("distanceTo")
    var distanceTo: String? = null

    @JsonIgnore
    @JsonProperty("cost")
    var cost: String? = null

    /**
     * These setters notify bound views with fixed ids, and unlike the rate fields these flags
     * carry no JSON name.
     */
    var isEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(21)
        }

    var isShowDeleteCb: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(86)
        }
}
