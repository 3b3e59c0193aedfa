package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A currency the store offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Currency
