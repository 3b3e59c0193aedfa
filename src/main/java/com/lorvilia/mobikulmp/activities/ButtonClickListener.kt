/*
 * Dialog button listener that dismisses the dialog, then reloads the shipping rates in mode 0, or
 * in mode 1 closes the activity when no rate data is bound.
 */
package com.lorvilia.mobikulmp.activities

import android.content.DialogInterface

class ButtonClickListener(private val mode: Int, private val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The cast requires a SellerShippingRateActivity target, and any mode other than 0 or 1
        // does nothing.
        when (mode) {
            0 -> {
                dialog.dismiss()
                (target as SellerShippingRateActivity).loadShippingRates()
            }
            1 -> {
                dialog.dismiss()
                if ((target as SellerShippingRateActivity).contentBinding.rateData == null) {
                    // No data to view => User cannot do anything else here.
                    target.finish()
                }
            }
        }
    }
}
