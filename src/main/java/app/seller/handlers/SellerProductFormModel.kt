package app.seller.handlers

/**
 * The state of the seller product filter.
 */
class SellerProductFormModel
