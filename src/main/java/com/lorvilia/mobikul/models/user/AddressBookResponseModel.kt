package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The customer's saved addresses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AddressBookResponseModel : BaseModel() {
    @JsonProperty("addressList")
    var addressList: ArrayList<SavedAddress> = ArrayList()
}

/** A saved address: its id, which the address form edits, and its lines joined as one. */
@JsonIgnoreProperties(ignoreUnknown = true)
class SavedAddress {
    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("value")
    var value: String = ""
}
