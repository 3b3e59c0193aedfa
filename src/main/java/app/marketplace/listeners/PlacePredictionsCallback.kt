/*
 * Handles an autocomplete response: when it holds predictions with status "OK", it installs a
 * click handler on the search input and gives the predictions to the search adapter. Tapping a
 * suggestion sends a place details request whose result goes to PlaceDetailsCallback, so details
 * can only be fetched after this callback has run.
 */
package app.marketplace.listeners

import android.content.Context
import com.mbillshop.android.R
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * API callback for place autocomplete predictions
 */
class PlacePredictionsCallback(
    private val activity: SellerShippingAreaActivity,
    context: Context,
    shouldDisplayProgressDialog: Boolean
) : ApiSubscriber<AutocompleteResponseModel>(context, shouldDisplayProgressDialog) {

    override fun onNext(responseModel: AutocompleteResponseModel) {
        super.onNext(responseModel)

        // Any other status, or null predictions, leaves the previous click handler and adapter
        // contents in place.
        if (responseModel.predictions != null && responseModel.status == "OK") {
            val predictions = responseModel.predictions!!

            // Set item click listener for autocomplete suggestions
            activity.binding.searchInput.setOnItemClickListener { _, _, position, _ ->
                val placeId: String = predictions[position].place_id!!

                // Failures while building or sending the request are caught and printed, and the
                // tap then has no further effect.
                try {
                    val mapReceiver = ApiClient.getRetrofit()!!.create(ApiDetails::class.java)

                    // The base is read from the "places.base.url" system property, falling back to
                    // a built-in default, and the details path is appended to it.
                    val detailsObservable = mapReceiver.getPlaceDetails(
                        System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/details/json",
                        activity.getString(R.string.maps_api_key),
                        placeId
                    )

                    // The request runs on an IO thread and the result is delivered on the main
                    // thread, where PlaceDetailsCallback updates the binding without a progress
                    // dialog.
                    detailsObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(PlaceDetailsCallback(activity, activity, false))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Update prediction adapter
            activity.searchAdapter?.setItems(predictions)
            // The click handler captured this same list, which keeps tapped positions aligned with
            // the adapter's items.
            activity.searchAdapter?.notifyDataSetChanged()
        }
    }
}
