package app.seller.handlers

/**
 * The state of the seller dashboard screen.
 */
class SellerDashboardState
