/*
 * Checks the address form and saves it. Each required field is paired with its layout: a blank one
 * gets a "<hint> is required" error and a highlight, a filled one has its error cleared, and the
 * first blank one takes the focus. Only when none is blank is the address sent as JSON. On reply
 * the loading state is turned off and the message is toasted, and a success finishes the screen
 * with RESULT_OK.
 */
package app.ui.actions

import android.app.Activity
import android.widget.Toast
import app.common.FormHelpers
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handles the actions of the address form: saving the address once its required fields hold a
 * value (an empty one shows that it is required, and the first takes the focus). The region typed
 * in is required when the form asks for a state and the country has none to pick from.
 */
class AddressFormViewModel(val activity: AddEditAddressActivity) {

    fun onClickSaveAddress() {
        FormHelpers.hideKeyboard(activity)
        val binding = activity.mContentViewBinding
        // With no form data bound, the tap does nothing.
        val form = binding.data ?: return
        val address = form.addressData
        val required = arrayListOf(binding.firstNameLayout to address.firstname, binding.lastNameLayout to address.lastname,
                binding.streetLayout to address.street, binding.cityLayout to address.city, binding.zipLayout to address.postcode,
                binding.telephoneLayout to address.telephone)
        // Region joins the required list only when a state is needed and the country has no states
        // to pick from. For example, stateRequired true with hasStateData false adds it, and any
        // other pair of values leaves it out.
        if (form.stateRequired && !form.hasStateData) {
            required.add(binding.regionLayout to address.region)
        }
        var firstEmpty: TextInputLayout? = null
        for ((field, value) in required) {
            // isBlank treats whitespace-only input as empty, so a city of "   " still fails.
            if (value.isBlank()) {
                field.error = "${field.hint} ${activity.getString(R.string.is_required)}"
                FormHelpers.highlightError(activity, field)
                // Every field is checked before returning, so all blank fields show their errors
                // at once while only the first gets focus.
                if (firstEmpty == null) {
                    firstEmpty = field
                }
            } else {
                field.error = null
            }
        }
        if (firstEmpty != null) {
            firstEmpty.requestFocus()
            return
        }
        binding.setIsLoading(true)
        // Without an "addressId" extra, an empty string is sent as the address id.
        ApiClient.getRetrofit().create(ApiDetails::class.java).saveAddress(ApiParams.getRequestParams(activity), ApiParams.getCustomerToken(activity),
                activity.intent.getStringExtra("addressId") ?: "", BaseActivity.mGson.toJson(address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        binding.setIsLoading(false)
                        showToast(t.message)
                        if (t.success) {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        } else {
                            activity.onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setIsLoading(false)
                        showToast(activity.getString(R.string.something_went_wrong))
                    }
                })
    }

    /**
     * Cancelling the previous toast keeps a new message from waiting behind an old one.
     */
    private fun showToast(message: String) {
        activity.mToast?.cancel()
        activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
        activity.mToast!!.show()
    }
}
