package app.seller.handlers

import app.seller.drawer.SellerProductFilterFragment

/**
 * The state of the seller product filter: the filter dialog its section scrollers act on.
 */
class SellerProductFormModel(val filterDialog: SellerProductFilterFragment)
