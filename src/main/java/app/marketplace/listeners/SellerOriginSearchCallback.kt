/*
 * Handles place autocomplete results for the seller origin screen by filling the dropdown adapter
 * with the predictions and wiring item clicks to fetch details for the picked place. The details
 * request runs on the io scheduler, is observed on the main thread, and its result goes to
 * SellerOriginAddressCallback without a loader.
 */
package app.marketplace.listeners

import android.content.Context
import com.mbillshop.android.R
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.lorvilia.mobikulmp.activities.SellerOriginActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SellerOriginSearchCallback(
    val activity: SellerOriginActivity,
    context: Context,
    showLoader: Boolean
): ApiSubscriber<AutocompleteResponseModel>(context, showLoader) {

    override fun onNext(responseModel: AutocompleteResponseModel) {
        super.onNext(responseModel)
        val predictions = responseModel.predictions
        // A status other than "OK" or missing predictions leaves the adapter and the click handler
        // as they were.
        if(predictions != null && responseModel.status == "OK") {
            // The handler captures this response's predictions, so a clicked position indexes the
            // same list given to the adapter below.
            activity.contentViewBinding.originSpinner.setOnItemClickListener { _, _, position, _ ->
                val locationId = predictions[position].place_id!!

                try {
                    ApiClient.getRetrofit()!!.create(ApiDetails::class.java).getPlaceDetails(System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/details/json", activity.getString(R.string.maps_api_key), locationId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(SellerOriginAddressCallback(activity, activity, false))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            activity.autoCompleteAdapter?.setItems(predictions)
            activity.autoCompleteAdapter?.notifyDataSetChanged()
        }
    }
}
