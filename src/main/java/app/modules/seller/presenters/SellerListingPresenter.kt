package app.modules.seller.presenters

import app.modules.common.presenters.ListingPresenter
import app.modules.common.ui.ListingView

/**
 * The listing presenter MarketplaceApplication hands out in place of the shop's.
 */
class SellerListingPresenter(view: ListingView?) : ListingPresenter(view)
