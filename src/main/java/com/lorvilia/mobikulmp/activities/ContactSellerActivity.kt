/*
 * Reads a message from the contact_message_til field and refuses it when it is blank. Otherwise it
 * posts the message with the store id, the customer token, and the "sellerId" and "productId"
 * extras to MpApiDetails.contactSeller. The reply's message is toasted: success closes the screen,
 * and any other reply goes to onFailureResponse. A network error is toasted with the formatted
 * message.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ContactSellerBinding
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Contacting a seller about a product; opened with the extras "sellerId" (Int) and "productId".
 * The screen closes once the message has been sent.
 */
class ContactSellerActivity : BaseActivity() {

    lateinit var mContentViewBinding: ContactSellerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_seller)
        findViewById<View>(R.id.contact_send)!!.setOnClickListener { send() }
    }

    /**
     * Sends the message for the seller and the product; an empty message is refused on its field.
     */
    fun send() {
        val messageLayout = findViewById<TextInputLayout>(R.id.contact_message_til)!!
        val message = messageLayout.editText!!.text.toString()
        // isBlank treats a message of only whitespace as empty. A message that passes is sent
        // untrimmed, so " hi " goes with its spaces.
        if (message.isBlank()) {
            messageLayout.error = getString(R.string.message) + " " + getString(R.string.is_required)
            return
        }
        // The error is cleared only once the message passes, so an error from an earlier attempt
        // disappears when the send goes ahead.
        messageLayout.error = null
        ApiClient.getRetrofit().create(MpApiDetails::class.java)
            .contactSeller(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), intent.getIntExtra("sellerId", 0),
                intent.getStringExtra("productId") ?: "", message)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<BaseModel>(this, true) {
                override fun onNext(t: BaseModel) {
                    super.onNext(t)
                    // No earlier toast is cancelled here, so this one may queue behind a toast
                    // still showing.
                    mToast = Toast.makeText(this@ContactSellerActivity, t.message, Toast.LENGTH_LONG)
                    mToast!!.show()
                    if (t.success) {
                        finish()
                    } else {
                        onFailureResponse(t)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mToast = Toast.makeText(this@ContactSellerActivity, ErrorMessageFormatter.format(this@ContactSellerActivity, e), Toast.LENGTH_LONG)
                    mToast!!.show()
                }
            })
    }
}
