/*
 * Holds a SellerFormPresenter reference in one read-only property.
 */
package app.seller.handlers

import app.seller.drawer.SellerFormPresenter

class PresenterHolder(val presenter: SellerFormPresenter)
