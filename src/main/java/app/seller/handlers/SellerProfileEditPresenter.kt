package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity

/**
 * The seller profile edit screen its binding holds; the form's buttons call it.
 */
class SellerProfileEditPresenter(@JvmField val mContext: SellerProfileEditActivity) {

    fun selectImage(type: String) {
    }

    fun removeImage(type: String) {
    }

    fun saveProfile() {
    }
}
