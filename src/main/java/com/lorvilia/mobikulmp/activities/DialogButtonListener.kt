package com.lorvilia.mobikulmp.activities

import android.content.DialogInterface

/**
 * listener is cast to SellerOriginActivity on click, so any other object fails there; a type other
 * than 0 or 1 throws.
 */
class DialogButtonListener(private val type: Int, private val listener: Any) : DialogInterface.OnClickListener {
    // Type 0 reloads the data, type 1 closes the screen when nothing was loaded
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                dialog.dismiss()
                SellerOriginActivity.reload(listener as SellerOriginActivity)
            }
            1 -> {
                dialog.dismiss()
                if ((listener as SellerOriginActivity).contentViewBinding.sellerOrigin == null) {
                    listener.finish()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
