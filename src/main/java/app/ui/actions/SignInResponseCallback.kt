package app.ui.actions

import android.app.Activity
import android.widget.Toast
import app.common.StringUtils
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.SignInResponseModel

/**
 * Subscriber for sign-in and sign-up: the customer answered with is kept in ApiParams and the
 * login screen returns RESULT_OK to the screen that opened it; a refusal shows the server's
 * message and leaves the sheet open to try again.
 */
class SignInResponseCallback(private val activity: BaseActivity) : ApiSubscriber<SignInResponseModel>(activity, true) {

    override fun onNext(t: SignInResponseModel) {
        super.onNext(t)
        if (t.success) {
            ApiParams.setCustomer(activity, t)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            showToast(t.message)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        showToast(ErrorMessageFormatter.format(activity, e)!!)
    }

    private fun showToast(message: String) {
        activity.mToast?.cancel()
        StringUtils.createToast(activity, message, Toast.LENGTH_LONG, activity)!!.show()
    }
}
