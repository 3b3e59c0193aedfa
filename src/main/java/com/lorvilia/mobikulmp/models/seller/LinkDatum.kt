package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One link of a downloadable product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LinkDatum
