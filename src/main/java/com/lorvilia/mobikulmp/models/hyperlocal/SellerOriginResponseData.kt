/*
 * Holds a seller's origin point as latitude, longitude and address strings. Each setter stores the
 * value and then calls notifyPropertyChanged with a fixed id, so views bound to that id refresh.
 */
package com.lorvilia.mobikulmp.models.hyperlocal

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOriginResponseData: BaseModel() {

    /**
     * Reads never return null: the getter substitutes an empty string without storing it, so the
     * backing value stays null and a null set later still reads as empty.
     */
    @JsonIgnore
    @JsonProperty("latitude")
    var latitude: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }

    @JsonIgnore
    @JsonProperty("longitude")
    var longitude: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(54)
        }

    @JsonIgnore
    @JsonProperty("address")
    var address: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }

}
