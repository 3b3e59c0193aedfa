/*
 * Handles the reply to saving the shipping origin of the handler's screen. On a reply or a failure
 * alike, the form goes back to read-only. A successful save is also cached as JSON under the
 * screen's hash key. Then the server's message, or a generic error string on failure, replaces any
 * toast still showing.
 */
package app.seller.handlers

import android.content.Context
import android.widget.Toast
import app.network.ApiSubscriber
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/**
 * Receives the answer to saving the shipping origin of the handler's screen.
 */
class SellerOriginSaveSubscriber(val handler: SellerOriginHandler, context: Context, showProgress: Boolean)
    : ApiSubscriber<BaseModel>(context, showProgress) {

    override fun onNext(model: BaseModel) {
        super.onNext(model)
        val activity = handler.mContext
        // Editing is switched off before anything else, so the form is read-only again whatever
        // the reply says.
        activity.contentViewBinding.setEditable(false)
        // The saved origin becomes the offline copy that the next load falls back on.
        if (model.success) {
            BaseActivity.instance.putCachedResponse(activity.mHashIdentifier, BaseActivity.mGson.toJson(activity.contentViewBinding.sellerOrigin))
        }
        // An empty message shows no toast. Otherwise the old toast is cancelled first so the new
        // one does not queue behind it.
        if (model.message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, model.message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        val activity = handler.mContext
        // Unlike onNext, nothing is cached here, and the exception's own text never reaches the
        // user.
        activity.contentViewBinding.setEditable(false)
        activity.mToast?.cancel()
        activity.mToast = Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
        activity.mToast!!.show()
    }
}
