package app.modules.common.ui

/**
 * The screen a ProductsPresenter is created for.
 */
interface ProductsView
