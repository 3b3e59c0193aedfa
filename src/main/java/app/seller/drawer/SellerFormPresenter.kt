package app.seller.drawer

/**
 * Handles the seller's address form.
 */
class SellerFormPresenter
