/*
 * Moves the map screen to the coordinates in a place details response.
 */
package app.address.listeners

import android.content.Context
import com.lorvilia.mobikul.activities.SelectLocationFromMapActivity
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import app.network.ApiSubscriber

class PlaceDetailsCallback(private val activity: SelectLocationFromMapActivity, context: Context, showProgress: Boolean)
    : ApiSubscriber<AutocompleteResponseModel>(context, showProgress) {
    override fun onNext(autocompleteResponseModel: AutocompleteResponseModel) {
        super.onNext(autocompleteResponseModel)
        // Every step of result.geometry.location is forced non-null, so a response missing any of
        // them throws here and the map does not move.
        val location = autocompleteResponseModel.result!!.geometry!!.location!!
        activity.updateMapLocation(location.lat, location.lng)
    }
}
