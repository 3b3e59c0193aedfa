/*
 * Handles the reply to a request made for the activity held by ShippingAreaHolder. Any non-empty
 * server message is toasted and replaces the previous toast. On success the area list is cleared
 * and reloaded from page 1. A failed request instead switches the binding's loading flag off and
 * toasts a fixed error text. onNext does not touch the loading flag itself.
 */
package app.seller.handlers

import android.content.Context
import android.widget.Toast
import app.network.ApiSubscriber
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class ShippingAreaSaveSubscriber(
    val owner: ShippingAreaHolder,
    context: Context,
    showProgress: Boolean
) : ApiSubscriber<BaseModel>(context, showProgress) {

    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        val activity: BaseActivity = owner.activity
        val message: String = baseModel.message
        // An empty message skips the toast and leaves any earlier toast visible.
        if (message.isNotEmpty()) {
            // Replace any toast that is still showing
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
        // Reset the list and page number before loadSellerShipAreas so the refreshed list starts at page 1.
        if (baseModel.success) {
            owner.activity.resetAreaList()
            owner.activity.page = 1
            owner.activity.loadSellerShipAreas()
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        owner.activity.binding.setLoading(false)
        val activity = owner.activity
        val message: CharSequence = activity.getString(R.string.something_went_wrong)
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
