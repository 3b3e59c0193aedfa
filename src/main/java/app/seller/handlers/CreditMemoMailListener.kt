/*
 * Handles the confirm button of a dialog that asks to email a credit memo. It closes the dialog,
 * turns on the fragment's loading flag, and sends the store id, customer token, the given
 * creditMemoId and the fragment's incrementId through sendCreditMemoMail. The call is made on an
 * IO thread and handled on the main thread by an anonymous ApiSubscriber, whose base onNext and
 * onError run before the local handling. Both outcomes clear the loading flag: a reply shows its
 * message as a toast if it has one, and a failure shows a generic error toast. Nothing is reloaded
 * afterwards.
 */
package app.seller.handlers

import android.content.DialogInterface
import android.widget.Toast
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreditMemoMailListener(
    val owner: CreditMemoDetailsViewModel, val creditMemoId: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.fragment.mContentViewBinding.setIsLoading(true)
        val context = owner.fragment.context!!
        val orderIncrementIdAndEntityId = owner.fragment.incrementId
        ApiClient.getRetrofit()!!
                .create(MpApiDetails::class.java)
                .sendCreditMemoMail(ApiParams.getStoreId(context), ApiParams.getCustomerToken(context), creditMemoId, orderIncrementIdAndEntityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(owner.fragment.context!!, true) {

                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        owner.fragment.mContentViewBinding.setIsLoading(false)
                        val context = owner.fragment.context!!
                        if (model.message.isNotEmpty()) {
                            val activity = context as BaseActivity
                            // The host context must be a BaseActivity for this cast, because the
                            // toast is kept on the activity so that the next message can cancel
                            // it.
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(context, model.message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        owner.fragment.mContentViewBinding.setIsLoading(false)
                        val context = owner.fragment.context!!
                        val message = owner.fragment.getString(R.string.something_went_wrong)
                        if (message.isNotEmpty()) {
                            val activity = context as BaseActivity
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                    }
                })
    }
}
