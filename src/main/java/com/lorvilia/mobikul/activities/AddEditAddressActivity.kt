package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.address.listeners.CountryChangeListener
import app.address.listeners.EmailFocusListener
import app.address.listeners.PrefixListener
import app.address.listeners.SuffixSelectListener
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityAddEditAddressBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.AddressFormViewModel
import com.lorvilia.mobikul.models.user.AddressFormResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The address form, for a new address or, with "addressId", for one of the customer's addresses.
 * The country chosen fills the state spinner or asks for a region (CountryChangeListener); leaving
 * the email field offers to sign in when the email is a customer's (EmailFocusListener). Saving
 * goes through the binding's callback (AddressFormViewModel).
 */
class AddEditAddressActivity : BaseActivity() {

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
        ApiClient.getRetrofit().create(ApiDetails::class.java).getAddressFormData(ApiParams.getRequestParams(this), ApiParams.getCustomerToken(this), addressId ?: "")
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
                })
    }

    /**
     * 1001: the customer signed in on the login screen (LoginRedirectListener), so the form is
     * loaded again for the customer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            recreate()
        }
    }

    /**
     * The spinners show the address's values before their listeners are set, since a listener
     * stores whatever its spinner shows.
     */
    private fun bindForm(form: AddressFormResponseModel) {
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
