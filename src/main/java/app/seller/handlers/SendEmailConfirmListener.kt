/*
 * Sends one order request after the seller confirms it in a dialog, then refreshes the order
 * screen. onClick turns on the loading state of the owner's content binding and builds the API
 * from ApiClient. It passes that API, with the store id, customer token and owner.incrementId, to
 * request, which runs on the io scheduler and answers on the main thread. Either callback turns
 * loading off and reports through the activity's single mToast. Only a successful reply reloads
 * the order through SellerOrderDetailsActivity.callApi.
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
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The confirm button of the dialog that asks before the order email is sent: it sends the order
 * email, shows the reply and loads the order again. CreateInvoiceConfirmListener is the same
 * button with the invoice request in place of the email request.
 */
class SendEmailConfirmListener(val owner: OrderActionHandler,
        val request: (MpApiDetails, String, String, String) -> Observable<BaseModel> = MpApiDetails::sendOrderMail) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.mFragmentContext.contentBinding.setLoading(true)
        val context = owner.mFragmentContext.context!!
        val orderIncrementIdAndEntityId = owner.incrementId
        // request takes the API instance first because the default is an unbound member reference,
        // so any function of this shape, such as another MpApiDetails call, can be passed in its
        // place.
        request(ApiClient.getRetrofit()!!.create(MpApiDetails::class.java),
                ApiParams.getStoreId(context), ApiParams.getCustomerToken(context), orderIncrementIdAndEntityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(owner.mFragmentContext.context!!, true) {

                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        owner.mFragmentContext.contentBinding.setLoading(false)
                        val context = owner.mFragmentContext.context!!
                        // An empty server message shows no toast, yet the order is still reloaded
                        // below.
                        if (model.message.isNotEmpty()) {
                            val activity = context as BaseActivity
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(context, model.message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                        (owner.mFragmentContext.context as SellerOrderDetailsActivity).callApi()
                    }

                    // On failure the order is not reloaded, so the screen keeps what it showed
                    // before.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        owner.mFragmentContext.contentBinding.setLoading(false)
                        val context = owner.mFragmentContext.context!!
                        val message = owner.mFragmentContext.getString(R.string.something_went_wrong)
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
