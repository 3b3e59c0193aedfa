package app.ui.actions

/**
 * Handles the currency items of the drawer.
 */
class CurrencyViewModel
