/*
 * Shows the signed-in customer's dashboard. onCreate inflates the layout and points three buttons
 * at other screens. Each onResume fetches the address book on an IO thread, handles the answer on
 * the main thread and rebuilds the address rows from it. A response with success false goes to
 * onFailureResponse, and a thrown error becomes a long toast that replaces any toast still
 * showing.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.address.listeners.DashboardOffsetListener
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityDashboardBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's dashboard, opened from the drawer's account entry: its title shows once the app
 * bar has collapsed (DashboardOffsetListener). It leads to account information, the saved
 * addresses (each opens the address form for it) and a new address, and the downloadable products.
 */
class DashboardActivity : BaseActivity() {

    /**
     * Assigned in onCreate, which the lifecycle runs before onResume, so bindAddresses can rely on
     * it.
     */
    lateinit var mContentViewBinding: ActivityDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        mContentViewBinding.appBarLayout.addOnOffsetChangedListener(DashboardOffsetListener(this))
        mContentViewBinding.accountInfoBtn.setOnClickListener { startActivity(Intent(this, AccountInfoActivity::class.java)) }
        mContentViewBinding.addAddressBtn.setOnClickListener { startActivity(Intent(this, AddEditAddressActivity::class.java)) }
        mContentViewBinding.downloadableProductsBtn.setOnClickListener { startActivity(Intent(this, MyDownloadableProductsActivity::class.java)) }
    }

    /**
     * The saved addresses are loaded on every return, so an address saved on the form shows here.
     */
    override fun onResume() {
        super.onResume()
        // The request carries the common request parameters and the customer token from ApiParams;
        // the response is delivered on the main thread because it touches views.
        ApiClient.getRetrofit().create(ApiDetails::class.java).getAddressBook(ApiParams.getRequestParams(this), ApiParams.getCustomerToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AddressBookResponseModel>(this, false) {
                    override fun onNext(t: AddressBookResponseModel) {
                        super.onNext(t)
                        if (t.success) {
                            bindAddresses(t)
                        } else {
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Cancelling the previous toast stops failures from quick successive
                        // resumes from queuing toasts one after another.
                        mToast?.cancel()
                        mToast = Toast.makeText(this@DashboardActivity, ErrorMessageFormatter.format(this@DashboardActivity, e), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }

    private fun bindAddresses(model: AddressBookResponseModel) {
        // Clearing first stops each resume's result from being appended to the rows of the
        // previous one; an empty addressList leaves the layout empty.
        mContentViewBinding.addressesLayout.removeAllViews()
        for (address in model.addressList) {
            val row = TextView(this)
            row.text = address.value
            // These values are pixels, not dp, so the spacing shrinks on denser screens.
            row.setPadding(0, 24, 0, 24)
            // Each row captures its own address, so it opens the form with that id under
            // "addressId"; the add button opens the same form without the extra.
            row.setOnClickListener { startActivity(Intent(this, AddEditAddressActivity::class.java).putExtra("addressId", address.id)) }
            mContentViewBinding.addressesLayout.addView(row)
        }
    }
}
