/*
 * Sends the credit memo held on CreateCreditMemoActivity's binding to the server and handles the
 * reply on the main thread. submitCreditMemo switches loading on, reads the memo and order id from
 * the binding, and turns the memo's three boolean options into 1 or 0. It posts these with the
 * store id and customer token, and the request itself runs on an io thread. Any reply or failure
 * switches loading off and may show a toast. Only a successful reply closes the activity, with
 * RESULT_OK.
 */
package app.seller.handlers

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreditMemoSubmitter(val activity: CreateCreditMemoActivity) {

    /**
     * notifyBuyer is forwarded to the request unchanged, unlike the memo's boolean options, which
     * are converted here.
     */
    fun submitCreditMemo(notifyBuyer: Int) {
        activity.mContentViewBinding.setLoading(true)
        // The binding's creditMemo and incrementId must already be set; either being null throws here.
        val creditMemo = activity.mContentViewBinding.mCreditMemo!!
        val orderId = activity.mContentViewBinding.mIncrementId!!
        // If getRetrofit() returns null, this throws before any request is made, and loading stays
        // switched on.
        ApiClient.getRetrofit()!!
                .create(MpApiDetails::class.java)
                .createCreditMemo(
                    ApiParams.getStoreId(activity),
                    ApiParams.getCustomerToken(activity),
                    orderId,
                    creditMemo.itemsListObject,
                    creditMemo.creditMemoComment,
                    creditMemo.shippingAmount,
                    creditMemo.adjustmentRefund,
                    creditMemo.adjustmentFee,
                    notifyBuyer,
                    if (creditMemo.isAppendComment) 1 else 0,
                    if (creditMemo.isVisibleInFrontend) 1 else 0,
                    if (creditMemo.isEmailCopyOfCreditMemo) 1 else 0,
                    creditMemo.invoiceId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, false) {
                    override fun onNext(baseModel: BaseModel) {
                        super.onNext(baseModel)
                        activity.mContentViewBinding.setLoading(false)
                        val message: String = baseModel.message
                        // An empty server message shows no toast, but the success check below
                        // still runs.
                        if (message.isNotEmpty()) {
                            // Replace any toast that is still showing
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                        // On a failed reply the activity stays open with loading off, so the memo
                        // can be submitted again.
                        if (baseModel.success) {
                            activity.setResult(Activity.RESULT_OK, Intent())
                            activity.finish()
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        activity.mContentViewBinding.setLoading(false)
                        val message: CharSequence = activity.getString(R.string.something_went_wrong)
                        if (message.isNotEmpty()) {
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                    }
                })
    }
}
