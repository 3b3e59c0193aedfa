package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity

/** Holds a list of ids for the shipping area screen. */
class ShippingAreaHolder(val activity: SellerShippingAreaActivity) {
    /**
     * Stays null until assigned; nothing in this class fills it.
     */
    var areaIds: ArrayList<Int>? = null
}
