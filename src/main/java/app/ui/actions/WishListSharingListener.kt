package app.ui.actions

import android.view.View
import android.widget.Toast
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.activities.WishListSharingActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Submit button of the wish-list sharing form: shares the customer's wish list with what the bound
 * Credentials hold, the email addresses to send it to (username) and a message (secret). An empty
 * field is reported and nothing is sent.
 */
class WishListSharingListener(private val activity: WishListSharingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val credentials = activity.mContentViewBinding.credentials!!
        val emptyField = when {
            credentials.username.trim().isEmpty() -> activity.getString(R.string.email_addresses)
            credentials.secret.trim().isEmpty() -> activity.getString(R.string.message)
            else -> null
        }
        if (emptyField != null) {
            showToast(emptyField + " " + activity.getString(R.string.is_required))
            return
        }
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .shareWishList(ApiParams.getApiKey(activity),
                        ApiParams.getAccessToken(activity),
                        credentials.username.trim(),
                        credentials.secret)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, true) {
                    override fun onNext(shareWishListResponse: BaseModel) {
                        super.onNext(shareWishListResponse)
                        showToast(shareWishListResponse.message)
                        // The form stays open after a failure so it can be corrected and sent again.
                        if (shareWishListResponse.success) {
                            activity.finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(activity.getString(R.string.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
