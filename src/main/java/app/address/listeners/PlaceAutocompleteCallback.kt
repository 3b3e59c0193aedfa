/*
 * Handles place autocomplete results for the map location screen. Valid predictions fill the
 * activity's suggestion adapter. Picking one requests that place's details, and
 * PlaceDetailsCallback turns them into a map move.
 */
package app.address.listeners

import android.content.Context
import com.mbillshop.android.R
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.activities.SelectLocationFromMapActivity
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlaceAutocompleteCallback(private val activity: SelectLocationFromMapActivity, context: Context, showProgress: Boolean)
    : ApiSubscriber<AutocompleteResponseModel>(context, showProgress) {
    override fun onNext(autocompleteResponseModel: AutocompleteResponseModel) {

        super.onNext(autocompleteResponseModel)

        // Only a non-null prediction list with status "OK" updates the screen. Other responses
        // leave the earlier suggestions and click handler in place.
        if (autocompleteResponseModel.predictions != null && autocompleteResponseModel.status.equals("OK")) {
            val predictions = autocompleteResponseModel.predictions
            // The click handler is replaced on every valid response and captures that response's
            // list. A clicked position therefore indexes the same predictions the adapter was
            // given below.
            activity.mContentViewBinding.autocompleteEditText.setOnItemClickListener { _, _, position, _ ->
                val placeId = predictions!![position].place_id!!
                try {
                    // The places.base.url system property can override the base URL. The request
                    // runs on the io scheduler and delivers to the main thread, with no progress
                    // shown. Errors while building the request are only logged.
                    ApiClient.getRetrofit()!!.create(ApiDetails::class.java).getPlaceDetails(System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/details/json", activity.getString(R.string.maps_api_key), placeId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(PlaceDetailsCallback(activity, activity, false))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            activity.autocompleteAdapter?.setItems(predictions!!)
            activity.autocompleteAdapter?.notifyDataSetChanged()
        }
    }
}
