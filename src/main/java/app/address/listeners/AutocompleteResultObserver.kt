/*
 * Reacts to a place-autocomplete response by loading its predictions into the activity's adapter
 * and by routing the search field's item clicks to a place-details request, whose response goes to
 * PlaceDetailsObserver. State is shared through the activity: its binding, its adapter and the
 * click listener, which each accepted response replaces.
 */
package app.address.listeners

import android.content.Context
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.SelectLocationActivity
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import app.network.ApiClient
import app.network.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class AutocompleteResultObserver(private val activity: SelectLocationActivity, context: Context, showProgressDialog: Boolean)
    : ApiSubscriber<AutocompleteResponseModel>(context, showProgressDialog) {

    override fun onNext(model: AutocompleteResponseModel) {
        super.onNext(model)

        // Only a non-null prediction list with status "OK" is shown; any other response leaves the
        // adapter's previous items and click listener in place.
        if (model.predictions != null && model.status == "OK") {
            val predictions = model.predictions

            // The listener captures this response's list, so a clicked position must index the
            // same list handed to the adapter below.
            activity.mContentViewBinding.autocompleteEditText.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                val placeId = predictions!![position].place_id!!
                // Fetches the details of the chosen place
                try {
                    ApiClient.getRetrofit()!!.create(ApiDetails::class.java)
                            .getPlaceDetails(System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/details/json", activity.getString(R.string.maps_api_key), placeId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(PlaceDetailsObserver(activity, activity, false))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            activity.autocompleteAdapter?.setItems(predictions!!)
            activity.autocompleteAdapter?.notifyDataSetChanged()
        }
    }
}
