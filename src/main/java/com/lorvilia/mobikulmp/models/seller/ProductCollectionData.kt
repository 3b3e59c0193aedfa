package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One product of a product collection.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductCollectionData
