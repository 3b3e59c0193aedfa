/*
 * Receives the result of a shipping-rate request for the ShippingRateHandler's host screen, and
 * lets ApiSubscriber's base handling run first. A non-empty server message is shown as a toast
 * that replaces the host's previous one. Only a reply flagged success resets the host's views,
 * hides the delete menu item and reloads the shipping rates. An error clears the loading state and
 * shows a generic error toast.
 */
package app.seller.handlers

import android.content.Context
import android.widget.Toast
import app.network.ApiSubscriber
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.handlers.ShippingRateHandler

class ShippingRateCallback(
    val handler: ShippingRateHandler, context: Context, showProgress: Boolean
) : ApiSubscriber<BaseModel>(context, showProgress) {
    override fun onNext(model: BaseModel) {
        super.onNext(model)
        val activity: BaseActivity = handler.host
        if (model.message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, model.message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
        if (model.success) {
            handler.host.resetViews()
            // deleteMenuItem must be set before a success arrives, or this line throws.
            handler.host.deleteMenuItem!!.isVisible = false
            handler.host.loadShippingRates()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        handler.host.contentBinding.setLoading(false)
        val activity = handler.host
        val message = activity.getString(R.string.something_went_wrong)
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
