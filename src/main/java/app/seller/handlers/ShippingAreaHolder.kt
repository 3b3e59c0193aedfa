package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity

/** The shipping area screen, with the list positions of the areas chosen for deletion. */
class ShippingAreaHolder(val activity: SellerShippingAreaActivity) {
    /**
     * Stays null until assigned; nothing in this class fills it.
     */
    var selectedPositions: ArrayList<Int>? = null
}
