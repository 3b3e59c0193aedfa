package app.ui.actions

import android.widget.Toast
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Deletes the signed-in customer's account (the account shown on the screen); the screen then
 * closes with the server's message.
 */
class AccountDeleter(val activity: AccountInfoActivity) {

    fun deleteAccount(model: AccountInfoResponseModel) {
        ApiClient.getRetrofit().create(ApiDetails::class.java).deleteAccount(ApiParams.getRequestParams(activity), ApiParams.getCustomerToken(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, true) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        if (t.success) {
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(activity, t.message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                            activity.finish()
                        } else {
                            activity.onFailureResponse(t)
                        }
                    }
                })
    }
}
