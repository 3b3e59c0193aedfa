package app.seller.handlers

/**
 * Handles taps on a seller transaction.
 */
class TransactionItemViewModel
