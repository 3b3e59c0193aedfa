/*
 * Looks up a guest's order from this screen. contactType is read each time Find is pressed, and it
 * decides which of the email or ZIP fields is checked and sent along with the order number. A
 * valid request goes to getGuestOrderDetails on an IO thread and its answer comes back on the main
 * thread. A found order opens OrderDetailsActivity with the same values. A refusal or error is
 * shown in the single toast held in mToast.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.address.listeners.EmailZipToggleListener
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityOrdersAndReturnsBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Orders and returns: a guest's order is found by its number and by email or by ZIP code,
 * whichever is chosen (EmailZipToggleListener), and opens in OrderDetailsActivity.
 */
class OrdersAndReturnsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityOrdersAndReturnsBinding

    /** "email" or "zip": what the order is found by. */
    var contactType = "email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_orders_and_returns)
        mContentViewBinding.contactTypeSp.onItemSelectedListener = EmailZipToggleListener(this)
        mContentViewBinding.findBtn.setOnClickListener { findOrder() }
    }

    /**
     * Asks the server for the order with the number and the chosen email or ZIP code; an empty
     * field is refused on its field.
     */
    private fun findOrder() {
        // Only the field for the current contactType is checked, so text in the other field is
        // ignored. The number comes first in this list because the destructuring below relies on
        // that order.
        val fields = listOf(mContentViewBinding.incrementIdTil, if (contactType == "email") mContentViewBinding.emailTil else mContentViewBinding.zipTil)
        // Every field's error is set or cleared before the check below, so all blank fields are
        // flagged at once. Text made only of spaces counts as blank. For example, the hint "Email"
        // gives "Email" followed by the is_required text.
        fields.forEach { it.error = if (it.editText!!.text.isBlank()) "${it.hint} ${getString(R.string.is_required)}" else null }
        if (fields.any { it.error != null }) return
        // The trimmed values are the ones sent to the server and also the ones passed on to the
        // details screen.
        val (incrementId, contactValue) = fields.map { it.editText!!.text.toString().trim() }
        // The call runs on Schedulers.io(), and the results are observed on the main thread so
        // that startActivity and Toast run on the UI thread.
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .getGuestOrderDetails(ApiParams.getRequestParams(this), incrementId, contactType, contactValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<OrderDetailsModel>(this, true) {
                    override fun onNext(t: OrderDetailsModel) {
                        super.onNext(t)
                        // success false means the server answered but found no matching order.
                        if (t.success) {
                            startActivity(Intent(this@OrdersAndReturnsActivity, OrderDetailsActivity::class.java).putExtra("incrementId", incrementId)
                                    .putExtra("contactType", contactType).putExtra("contactValue", contactValue))
                        } else {
                            showMessage(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // When the formatter gives null, orEmpty() turns it into an empty toast
                        // rather than a crash.
                        showMessage(ErrorMessageFormatter.format(this@OrdersAndReturnsActivity, e).orEmpty())
                    }
                })
    }

    private fun showMessage(message: String) {
        // Cancelling the previous toast stops messages from queueing up when Find is pressed
        // repeatedly.
        mToast?.cancel()
        mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        mToast!!.show()
    }
}
