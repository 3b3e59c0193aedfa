package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The values of an address: the name (with its prefix and suffix), street, city, postcode and
 * telephone, its country, and its state (region_id and selectedRegion) or the region typed in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AddressData {
    @JsonProperty("country_id")
    var country_id: String = ""

    @JsonProperty("countryName")
    var countryName: String = ""

    @JsonProperty("region_id")
    var region_id: Int = 0

    @JsonProperty("region")
    var region: String = ""

    @JsonProperty("selectedRegion")
    var selectedRegion: String = ""

    @JsonProperty("prefix")
    var prefix: String = ""

    @JsonProperty("suffix")
    var suffix: String = ""

    @JsonProperty("firstname")
    var firstname: String = ""

    @JsonProperty("lastname")
    var lastname: String = ""

    @JsonProperty("street")
    var street: String = ""

    @JsonProperty("city")
    var city: String = ""

    @JsonProperty("postcode")
    var postcode: String = ""

    @JsonProperty("telephone")
    var telephone: String = ""
}
