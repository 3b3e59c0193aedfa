/*
 * Turns a place-details response into a chosen location by pulling city, state and country names
 * out of the address components, then passing the coordinates, the formatted address and these
 * names to the activity's presenter. When the cart holds items, the hand-off waits behind a
 * warning dialog and goes to setLocationAndClearCart instead of selectLocation. The dialog uses
 * the activity's shared mCustomDialog slot, so it is skipped while another dialog is showing.
 */
package app.address.listeners

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.model.LatLng
import com.lorvilia.mobikul.activities.SelectLocationActivity
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.mbillshop.android.R
import app.ui.actions.DialogDismissListener
import app.common.helpers.prefs.ApiParams
import app.network.ApiSubscriber

internal class PlaceDetailsObserver(private val activity: SelectLocationActivity, context: Context, showProgressDialog: Boolean)
    : ApiSubscriber<AutocompleteResponseModel>(context, showProgressDialog) {

    override fun onNext(model: AutocompleteResponseModel) {
        super.onNext(model)

        // The names default to empty strings, so a result without a matching component still
        // passes "" rather than null.
        var cityName = ""
        var stateName = ""
        var countryName = ""
        model.result?.address_components?.let {
            // Each component may carry several types, and a match on any of them sets the name; a
            // later component of the same type overwrites an earlier one. For example, a component
            // typed ["locality", "political"] with the long name "Springfield" sets cityName to
            // "Springfield".
            for (addressComponent in it) {
                for (type in addressComponent.types) {
                    when (type) {
                        "locality" -> cityName = addressComponent.long_name ?: ""
                        "administrative_area_level_1" -> stateName = addressComponent.long_name ?: ""
                        "country" -> countryName = addressComponent.long_name ?: ""
                    }
                }
            }
        }
        // With a cart count of 0 the location is applied at once; with, say, 2 items the user must
        // confirm first, and Cancel only dismisses the dialog, leaving the location unchanged.
        if (ApiParams.getCartItemCount(activity) > 0) {
            val title = activity.getString(R.string.warning)
            val msg = activity.getString(R.string.cart_will_be_empty)
            val btnPositive = activity.getString(R.string.ok)
            val positiveCallbacks = { di: DialogInterface, _: Int ->
                di.dismiss()
                activity.mContentViewBinding.presenter!!.setLocationAndClearCart(LatLng(model.result!!.geometry!!.location!!.lat, model.result!!.geometry!!.location!!.lng), model.result!!.formatted_address, cityName, stateName, countryName)
            }
            val btnNegative: String? = activity.getString(R.string.cancel)
            val negativeCallbacks: DialogInterface.OnClickListener? = NoOpDismissListener

            if (title != null && msg != null) {
                if (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing) {
                    val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    builder.setTitle(title)
                            .setMessage(msg)
                            .setCancelable(false)

                    if (btnPositive != null) {
                        builder.setPositiveButton(btnPositive, positiveCallbacks)
                    } else {
                        builder.setPositiveButton(activity.resources.getString(R.string.ok), DialogDismissListener)
                    }

                    if (btnNegative != null) {
                        builder.setNegativeButton(btnNegative, negativeCallbacks)
                    }

                    activity.mCustomDialog = builder.create()
                    activity.mCustomDialog?.show()
                }
            }
        } else {
            activity.mContentViewBinding.presenter!!.selectLocation(LatLng(model.result!!.geometry!!.location!!.lat, model.result!!.geometry!!.location!!.lng), model.result!!.formatted_address, cityName, stateName, countryName)
        }
    }

    private object NoOpDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

}
