package app.marketplace.listeners

import android.view.MotionEvent
import android.view.View
import app.common.FormHelpers
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

/**
 * Touch listener that hides the keyboard when a touch is released
 */
class ProductScrollTouchListener(
    private val activity: SellerAddProductActivity
) : View.OnTouchListener {

    /**
     * Returning false lets the scroll view still handle the touch after the keyboard is hidden.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent?.action == MotionEvent.ACTION_UP) {
            FormHelpers.hideKeyboard(activity)
        }
        return false
    }
}
