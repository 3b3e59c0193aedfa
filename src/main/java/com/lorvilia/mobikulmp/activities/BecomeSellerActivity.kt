/*
 * Shows a form prefilled with the stored user name and email. On submit it posts the name,
 * address, phone and email as typed, with the store id and customer token, to
 * MpApiDetails.becomePartner. The reply's message is toasted. On success the customerPreference
 * file gets isSeller true and isPendingSeller from the reply, and then the screen closes; any
 * other reply goes to onFailureResponse. The fields are not checked here, so empty inputs are sent
 * as empty strings.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivityBecomeSellerBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.BecomePartnerResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's request to become a seller (AddressFormBinding): once accepted the customer is a
 * seller, pending while the reply's isPending says so (the drawer reads both flags).
 */
class BecomeSellerActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityBecomeSellerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_become_seller)
        // These only prefill the form. The values sent are read from the input fields when submit
        // is pressed, so any edits the customer makes are what the server gets.
        mContentViewBinding.setName(ApiParams.getUserName(this))
        mContentViewBinding.setEmail(ApiParams.getCustomerEmail(this))
        mContentViewBinding.cancelButton.setOnClickListener { finish() }
        mContentViewBinding.submitButton.setOnClickListener { becomePartner() }
    }

    fun becomePartner() {
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .becomePartner(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this),
                        mContentViewBinding.nameInput.text.toString(), mContentViewBinding.addressInput.text.toString(),
                        mContentViewBinding.phoneInput.text.toString(), mContentViewBinding.emailInput.text.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BecomePartnerResponseData>(this, true) {
                    override fun onNext(responseData: BecomePartnerResponseData) {
                        super.onNext(responseData)
                        // The earlier toast is cancelled so this reply's message replaces it at
                        // once.
                        mToast?.cancel()
                        mToast = Toast.makeText(this@BecomeSellerActivity, responseData.message, Toast.LENGTH_LONG)
                        mToast!!.show()
                        if (responseData.success) {
                            // Both flags go in one edit and are applied before finish(). apply()
                            // updates the in-memory preferences at once and writes to disk in the
                            // background, so a screen shown after this one already reads the new
                            // values.
                            getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                                    .putBoolean("isSeller", true).putBoolean("isPendingSeller", responseData.isPending).apply()
                            finish()
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mToast?.cancel()
                        mToast = Toast.makeText(this@BecomeSellerActivity, ErrorMessageFormatter.format(this@BecomeSellerActivity, e), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }
}
