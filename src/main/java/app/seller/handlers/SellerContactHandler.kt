package app.seller.handlers

import android.content.Context
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * Handles the seller block of a product page (SellerInfoBinding): opening the seller's shop;
 * contacting the seller starts ContactSellerActivity from context.
 */
class SellerContactHandler(@JvmField val context: Context) {

    fun openSellerShop(sellerId: String?, shopTitle: String?) {
        context.startActivity((context.applicationContext as MobikulApplication).getSellerProfileIntent(context)
                .putExtra("sellerId", sellerId).putExtra("shopTitle", shopTitle))
    }
}
