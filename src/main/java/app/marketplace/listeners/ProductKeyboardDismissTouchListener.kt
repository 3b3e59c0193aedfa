package app.marketplace.listeners

import android.view.MotionEvent
import android.view.View
import app.common.FormHelpers
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

/**
 * Touch listener that hides the keyboard when a touch is released
 */
class ProductKeyboardDismissTouchListener(
    private val activity: SellerAddProductActivity
) : View.OnTouchListener {

    /**
     * Returning false leaves the event unconsumed, so the view's own scrolling, focus and click
     * handling still run.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent?.action == MotionEvent.ACTION_UP) {
            FormHelpers.hideKeyboard(activity)
        }
        return false
    }
}
