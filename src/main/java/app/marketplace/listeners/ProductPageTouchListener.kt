package app.marketplace.listeners

import android.view.MotionEvent
import android.view.View
import app.common.FormHelpers
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

/**
 * Touch listener that hides the keyboard when a touch is released
 */
class ProductPageTouchListener(
    private val activity: SellerAddProductActivity
) : View.OnTouchListener {

    /**
     * The event is left unconsumed, so the page keeps its normal touch handling.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent?.action == MotionEvent.ACTION_UP) {
            FormHelpers.hideKeyboard(activity)
        }
        return false
    }
}
