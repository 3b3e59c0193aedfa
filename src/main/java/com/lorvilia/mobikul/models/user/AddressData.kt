package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The values of an address: its country, its state (region_id and selectedRegion) or the region
 * typed in, and the name's prefix and suffix.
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
}
