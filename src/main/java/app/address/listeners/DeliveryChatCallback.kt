/*
 * Subscriber for a delivery chat API call that adds an error toast to the base subscriber's
 * handling.
 */
package app.address.listeners

import android.content.Context
import android.widget.Toast
import app.network.ApiSubscriber
import app.common.helpers.ErrorMessageFormatter
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.DeliveryChatActivity
import com.lorvilia.mobikul.models.BaseModel

class DeliveryChatCallback(activity: DeliveryChatActivity, context: Context, showProgress: Boolean)
    : ApiSubscriber<BaseModel>(context, showProgress) {
    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The formatted message is forced non-null.
        val errorMessage = ErrorMessageFormatter.format(context, e)!!
        // An empty message shows nothing. The context must be a BaseActivity, and any toast it is
        // still showing is cancelled first so that messages do not stack.
        if (errorMessage.isNotEmpty()) {
            (context as BaseActivity).mToast?.cancel()
            (context as BaseActivity).mToast = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG)
            (context as BaseActivity).mToast!!.show()
        }
    }
}
