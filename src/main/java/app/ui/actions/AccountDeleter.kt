/*
 * Sends the account deletion request with the stored request params and customer token. The
 * request runs on an io thread and its reply is handled on the main thread. On success the local
 * session is cleared, the server message is toasted, and home is started before this screen
 * finishes. A reply reporting failure goes to the activity's onFailureResponse, and request errors
 * are left to ApiSubscriber's own onError.
 */
package app.ui.actions

import android.content.Intent
import android.widget.Toast
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Deletes the signed-in customer's account (the account shown on the screen); the customer is
 * then signed out and the screen closes with the server's message onto home, whose drawer offers
 * sign-in again.
 */
class AccountDeleter(val activity: AccountInfoActivity) {

    fun deleteAccount(model: AccountInfoResponseModel) {
        ApiClient.getRetrofit().create(ApiDetails::class.java).deleteAccount(ApiParams.getRequestParams(activity), ApiParams.getCustomerToken(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, true) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        // Sign-out runs before the toast and navigation, so home opens with the
                        // customer already signed out.
                        if (t.success) {
                            ApiParams.signOut(activity)
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(activity, t.message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                            // home in the task, so back does not lead to the deleted account's
                            // screens.
                            activity.startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                            activity.finish()
                        } else {
                            activity.onFailureResponse(t)
                        }
                    }
                })
    }
}
