package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One item of an order shipment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderShipmentItem
