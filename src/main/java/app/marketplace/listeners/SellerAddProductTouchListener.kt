/*
 * Touch listener that hides the soft keyboard when a touch ends on the add-product screen.
 */
package app.marketplace.listeners

import android.view.MotionEvent
import android.view.View
import app.common.FormHelpers
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SellerAddProductTouchListener(val activity: SellerAddProductActivity): View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event!=null && event.action == MotionEvent.ACTION_UP) {
            FormHelpers.hideKeyboard(activity)
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false
    }
}
