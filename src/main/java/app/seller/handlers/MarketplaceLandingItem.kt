/*
 * Implements the SellerItemHandler interface without adding or overriding any members.
 */
package app.seller.handlers

class MarketplaceLandingItem : SellerItemHandler
