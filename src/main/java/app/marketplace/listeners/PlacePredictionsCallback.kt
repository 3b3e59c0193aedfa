package app.marketplace.listeners

import android.content.Context
import app.common.StringIds
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity
import io.reactivex.android.schedulers.AndroidSchedulers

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

        // Only a non-null list with status "OK" is applied; otherwise the previous listener and
        // adapter contents stay.
        if (responseModel.predictions != null && responseModel.status == "OK") {
            // The click listener is replaced on every response and reads this list by index, so it
            // must match what the adapter is given below.
            val predictions = responseModel.predictions!!

            // Set item click listener for autocomplete suggestions
            activity.viewModel().addressField.setOnItemClickListener { adapterView, view, i, l ->
                val placeId: String = predictions[i].place_id!!

                // A failure building or starting the request is only logged, leaving the ship area
                // unchanged.
                try {
                    val mapReceiver = ApiClient.getRetrofit()!!.create(ApiDetails::class.java)

                    val detailsObservable = mapReceiver.getPlaceDetails(
                        "https://maps.googleapis.com/maps/api/place/details/json",
                        activity.getString(StringIds.maps_api_key),
                        placeId
                    )

                    // Results arrive on the main thread, where PlaceDetailsCallback updates the
                    // ship area; no progress dialog is shown.
                    detailsObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(s1.b.d0.a.b_3)
                        .subscribe(PlaceDetailsCallback(activity, activity, false))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Update prediction adapter
            activity.predictionAdapter?.setPredictions(predictions)
            activity.predictionAdapter?.notifyDataSetChanged()
        }
    }
}
