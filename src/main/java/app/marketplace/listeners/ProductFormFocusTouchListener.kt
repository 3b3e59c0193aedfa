package app.marketplace.listeners

import android.view.MotionEvent
import android.view.View
import app.common.FormHelpers
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

/**
 * Touch listener that hides the keyboard when a touch is released
 */
class ProductFormFocusTouchListener(
    private val activity: SellerAddProductActivity
) : View.OnTouchListener {

    /**
     * The event is not consumed, so the touched view still gets its normal scroll, focus and click
     * handling.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent?.action == MotionEvent.ACTION_UP) {
            FormHelpers.hideKeyboard(activity)
        }
        return false
    }
}
