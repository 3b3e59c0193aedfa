package app.ui.actions

/**
 * Handles the option dialog of a cart item.
 */
class DialogViewModel
