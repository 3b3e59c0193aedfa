package com.lorvilia.mobikulmp.activities

import android.content.DialogInterface

/**
 * activity is cast to SellerOriginActivity on click, so any other object fails there; a type other
 * than 0 or 1 throws.
 */
class DialogButtonListener(private val type: Int, private val activity: Any) : DialogInterface.OnClickListener {
    // Type 0 reloads the data, type 1 closes the screen when nothing was loaded
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                dialog.dismiss()
                SellerOriginActivity.reload(activity as SellerOriginActivity)
            }
            1 -> {
                dialog.dismiss()
                if ((activity as SellerOriginActivity).contentViewBinding.sellerOrigin == null) {
                    activity.finish()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
