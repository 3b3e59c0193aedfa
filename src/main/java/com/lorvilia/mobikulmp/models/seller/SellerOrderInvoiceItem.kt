package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One invoice of a seller order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerOrderInvoiceItem
