package app.seller.handlers

/**
 * Handles the seller transaction list.
 */
class SellerTransactionViewModel
