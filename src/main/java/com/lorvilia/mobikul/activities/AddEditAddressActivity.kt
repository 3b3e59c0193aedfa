package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.address.listeners.CountryChangeListener
import app.address.listeners.EmailFocusListener
import app.address.listeners.PrefixListener
import app.address.listeners.SuffixSelectListener
import app.common.StringUtils
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityAddEditAddressBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.AddressFormViewModel
import app.ui.actions.DialogDismissListener
import app.ui.actions.RetryDialogClickListener
import app.ui.actions.RetryPresenter
import com.lorvilia.mobikul.models.user.AddressFormResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The address form, for a new address or, with "addressId", for one of the customer's addresses.
 * The country chosen fills the state spinner or asks for a region (CountryChangeListener); leaving
 * the email field offers to sign in when the email is a customer's (EmailFocusListener). Saving
 * goes through the binding's callback (AddressFormViewModel). A failed load offers to try again.
 */
class AddEditAddressActivity : BaseActivity(), RetryPresenter {

    lateinit var mContentViewBinding: ActivityAddEditAddressBinding

    /**
     * Set when an address with a country is loaded, so that selecting its country keeps its region.
     */
    var keepRegion = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_address)
        val addressId = intent.getStringExtra("addressId")
        mContentViewBinding.setIsEditMode(addressId != null)
        mContentViewBinding.setCallback(AddressFormViewModel(this))
        mContentViewBinding.emailLayout.editText!!.onFocusChangeListener = EmailFocusListener(this)
        retry()
    }

    override fun retry() {
        ApiClient.getRetrofit().create(ApiDetails::class.java).getAddressFormData(ApiParams.getRequestParams(this), ApiParams.getCustomerToken(this),
                intent.getStringExtra("addressId") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AddressFormResponseModel>(this, true) {
                    override fun onNext(t: AddressFormResponseModel) {
                        super.onNext(t)
                        if (t.success) {
                            bindForm(t)
                        } else {
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        StringUtils.createDialog(AlertDialog.Builder(this@AddEditAddressActivity, R.style.AlertDialogTheme)
                                .setMessage(ErrorMessageFormatter.format(this@AddEditAddressActivity, e))
                                .setPositiveButton(R.string.try_again, RetryDialogClickListener(this@AddEditAddressActivity))
                                .setNegativeButton(R.string.dismiss, DialogDismissListener), this@AddEditAddressActivity)!!.show()
                    }
                })
    }

    /**
     * 1001: the customer signed in on the login screen (LoginRedirectListener), so the form is
     * loaded again for the customer, keeping what was typed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            retry()
        }
    }

    /**
     * The spinners show the address's values before their listeners are set, since a listener
     * stores whatever its spinner shows. A form loaded again keeps the address typed so far.
     */
    private fun bindForm(form: AddressFormResponseModel) {
        form.addressData = mContentViewBinding.data?.addressData ?: form.addressData
        mContentViewBinding.data = form
        mContentViewBinding.prefixSpinner.adapter = ArrayAdapter(this, R.layout.custom_spinner_item, form.prefixOptions)
        mContentViewBinding.prefixSpinner.setSelection(form.prefixOptions.indexOf(form.addressData.prefix).coerceAtLeast(0))
        mContentViewBinding.prefixSpinner.onItemSelectedListener = PrefixListener(this)
        mContentViewBinding.suffixSpinner.adapter = ArrayAdapter(this, R.layout.custom_spinner_item, form.suffixOptions)
        mContentViewBinding.suffixSpinner.setSelection(form.suffixOptions.indexOf(form.addressData.suffix).coerceAtLeast(0))
        mContentViewBinding.suffixSpinner.onItemSelectedListener = SuffixSelectListener(this)
        mContentViewBinding.countrySpinner.adapter = ArrayAdapter(this, R.layout.custom_spinner_item, form.countryData.map { it.name })
        val countryPosition = form.countryData.indexOfFirst { it.country_id == form.addressData.country_id }
        if (countryPosition >= 0) {
            keepRegion = true
            form.selectedStatePosition = form.countryData[countryPosition].states.indexOfFirst { it.region_id == form.addressData.region_id }.coerceAtLeast(0)
            mContentViewBinding.countrySpinner.setSelection(countryPosition)
        }
        mContentViewBinding.countrySpinner.onItemSelectedListener = CountryChangeListener(this)
    }
}
