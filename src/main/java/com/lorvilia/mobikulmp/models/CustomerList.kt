/*
 * Jackson fills the customer's name from the "name" key and skips any other key, so a missing name
 * stays null.
 */
package com.lorvilia.mobikulmp.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One of the seller's customers (CustomerListResponse.customerList).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CustomerList {
    @JsonProperty("name")
    var name: String? = null
}
