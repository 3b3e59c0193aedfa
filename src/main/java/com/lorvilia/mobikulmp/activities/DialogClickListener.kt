/*
 * Handles a button of the activity's error dialog. Type 0 dismisses it and loads the seller's ship
 * areas again. Type 1 dismisses it and closes the activity if no data is bound yet. Any other type
 * does nothing.
 */
package com.lorvilia.mobikulmp.activities

import android.content.DialogInterface

@Suppress("UNUSED")
class DialogClickListener(private val type: Int, private val activity: SellerShippingAreaActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                dialog.dismiss()
                activity.loadSellerShipAreas()
            }
            1 -> {
                dialog.dismiss()
                if (activity.binding.responseData == null) {
                    activity.finish()
                }
            }
        }
    }
}
