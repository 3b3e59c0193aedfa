package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One sample file of a downloadable product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SampleDatum
