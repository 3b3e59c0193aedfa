package app.seller.handlers

/**
 * Handles the transaction form.
 */
class TransactionViewModel
