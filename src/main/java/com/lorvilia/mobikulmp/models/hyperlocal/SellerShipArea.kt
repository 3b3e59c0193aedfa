/*
 * Represents one ship area with its coordinates and address, plus two flags that carry no JSON
 * name. It extends BaseObservable so its setters can push changes to data binding by id.
 */
package com.lorvilia.mobikulmp.models.hyperlocal

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerShipArea: BaseObservable() {

    @JsonIgnore
    @JsonProperty("id")
    var id: String? = null
        get() {
            // A null backing value is replaced by an empty string and stored, so later reads skip
            // the check, though the declared type stays String?.
            if (field == null) field = ""
            return field
        }

    /**
     * Has no custom setter, so changing addressType sends no change notification.
     */
    @JsonIgnore
    @JsonProperty("addressType")
    var addressType: String = ""
        get() {
            if (field == null) field = ""
            return field
        }

    @JsonIgnore
    @JsonProperty("latitude")
    var latitude: String = ""
        get() {
            if (field == null) field = ""
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }

    @JsonIgnore
    @JsonProperty("longitude")
    var longitude: String = ""
        get() {
            if (field == null) field = ""
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(54)
        }

    @JsonIgnore
    @JsonProperty("address")
    var address: String = ""
        get() {
            if (field == null) field = ""
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }

    /**
     * isEnabled and isShowDeleteCb notify with the same ids that SellerShipRateItem uses for its
     * flags of the same names.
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
