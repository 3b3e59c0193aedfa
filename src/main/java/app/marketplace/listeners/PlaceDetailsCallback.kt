/*
 * Receives a place details response and copies its formatted address and location into the
 * activity's bound new area, with latitude and longitude stored as strings.
 */
package app.marketplace.listeners

import android.content.Context
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity

/**
 * API callback for place details request from Google Maps API
 */
class PlaceDetailsCallback(
    private val activity: SellerShippingAreaActivity,
    context: Context,
    shouldDisplayProgressDialog: Boolean
) : ApiSubscriber<AutocompleteResponseModel>(context, shouldDisplayProgressDialog) {

    override fun onNext(responseModel: AutocompleteResponseModel) {
        super.onNext(responseModel)
        // A missing part of the result throws from the !! chain, which is caught and printed;
        // fields set before the failure stay set, so the address is kept even if geometry is
        // missing.
        try {
            activity.binding.newArea?.address = responseModel.result!!.formatted_address!!
            activity.binding.newArea?.latitude = responseModel.result!!.geometry!!.location!!.lat.toString()
            activity.binding.newArea?.longitude = responseModel.result!!.geometry!!.location!!.lng.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
