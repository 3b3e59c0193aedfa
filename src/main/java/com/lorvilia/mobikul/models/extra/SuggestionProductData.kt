package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A product suggested for a search.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SuggestionProductData
