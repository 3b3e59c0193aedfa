package app.seller.handlers

/**
 * The item bound to the marketplace landing page entry of the drawer.
 */
interface SellerItemHandler
