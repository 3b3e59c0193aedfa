package app.seller.handlers

/**
 * The state of the seller settings form.
 */
class SellerSettingsState
