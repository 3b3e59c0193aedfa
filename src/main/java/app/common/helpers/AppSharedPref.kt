package app.common.helpers

/**
 * Base of the preference helpers (SellerPrefs); the values themselves are in ApiParams.
 */
open class AppSharedPref
