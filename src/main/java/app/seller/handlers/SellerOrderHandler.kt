package app.seller.handlers

/**
 * Handles taps on a seller order.
 */
class SellerOrderHandler
