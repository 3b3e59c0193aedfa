package app.seller.handlers

/**
 * Handles the credit memo details sheet.
 */
class CreditMemoDetailsViewModel
