package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The address form: its fields and the values of the address being edited.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AddressFormResponseModel : BaseModel() {
    @JsonProperty("countryData")
    var countryData: ArrayList<CountryData> = ArrayList()

    /** Whether a state is asked for whatever the country. */
    @JsonProperty("allowToChooseState")
    var allowToChooseState: Boolean = false

    @JsonProperty("prefixOptions")
    var prefixOptions: ArrayList<String> = ArrayList()

    @JsonProperty("suffixOptions")
    var suffixOptions: ArrayList<String> = ArrayList()

    @JsonProperty("addressData")
    var addressData: AddressData = AddressData()

    var stateRequired: Boolean = false

    /**
     * Whether the chosen country has states to pick from, rather than a region typed in; the form
     * shows the state spinner or the region field by it.
     */
    var hasStateData: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(0)
        }

    /** The state the state spinner shows when a country's states are put in it. */
    var selectedStatePosition: Int = 0
}
