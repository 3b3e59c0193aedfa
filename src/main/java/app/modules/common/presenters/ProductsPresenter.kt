package app.modules.common.presenters

import app.modules.common.ui.ProductsView

/**
 * The shop's products presenter; MobikulApplication.createProductsPresenter makes it for a view.
 */
open class ProductsPresenter(val view: ProductsView?)
