package app.ui.actions

/**
 * Handles the actions of the order details screen.
 */
class OrderDetailsViewModel
