package app.seller.handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import com.lorvilia.mobikulmp.activities.SellerProfileActivity

/**
 * The seller profile screen its binding holds; the location and social icons call it.
 */
class SellerProfileController(@JvmField val mContext: SellerProfileActivity) {

    /**
     * Opens the seller's page on the social network of the given type: 1 Facebook, 2 Twitter,
     * 3 Instagram, 4 Pinterest, 5 YouTube, 6 Google+, 7 Vimeo.
     */
    fun openSocialLink(view: View, id: String?, type: Int) {
        val site = when (type) {
            1 -> "https://www.facebook.com/"
            2 -> "https://twitter.com/"
            3 -> "https://www.instagram.com/"
            4 -> "https://www.pinterest.com/"
            5 -> "https://www.youtube.com/user/"
            6 -> "https://plus.google.com/"
            else -> "https://vimeo.com/"
        }
        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(site + id)))
    }
}
