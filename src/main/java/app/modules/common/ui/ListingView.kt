package app.modules.common.ui

/**
 * The screen a ListingPresenter is created for.
 */
interface ListingView
