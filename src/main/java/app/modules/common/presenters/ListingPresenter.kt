package app.modules.common.presenters

import app.modules.common.ui.ListingView

/**
 * The shop's listing presenter; MobikulApplication.createListingPresenter makes it for a view.
 */
open class ListingPresenter(val view: ListingView?)
