package app.seller.handlers

import android.view.View
import com.lorvilia.mobikulmp.activities.SellerProfileActivity

/**
 * The seller profile screen its binding holds; the location and social icons call it.
 */
class SellerProfileController(@JvmField val mContext: SellerProfileActivity) {

    fun openSocialLink(view: View, id: String?, type: Int) {
    }
}
