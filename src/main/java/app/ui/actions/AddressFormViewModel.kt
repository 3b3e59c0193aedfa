package app.ui.actions

/**
 * Handles the actions of the address form.
 */
class AddressFormViewModel
