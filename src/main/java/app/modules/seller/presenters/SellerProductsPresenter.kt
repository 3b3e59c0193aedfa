package app.modules.seller.presenters

import app.modules.common.presenters.ProductsPresenter
import app.modules.common.ui.ProductsView

/**
 * The products presenter MarketplaceApplication hands out in place of the shop's.
 */
class SellerProductsPresenter(view: ProductsView?) : ProductsPresenter(view)
