package app.seller.handlers

import app.seller.drawer.ItemSellerOrderedFragment

/**
 * The actions of a seller order's items tab (SellerOrderDetailsBindingImpl): the tab, and the order
 * they act on.
 */
class OrderActionHandler(val mFragmentContext: ItemSellerOrderedFragment, val incrementId: String)
