/*
 * Response handler for a place-details request that copies the returned formatted address and
 * coordinates into the seller origin bound to the activity's view.
 */
package app.marketplace.listeners

import android.content.Context
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.lorvilia.mobikulmp.activities.SellerOriginActivity

class SellerOriginAddressCallback(
    val activity: SellerOriginActivity,
    context: Context,
    showLoader: Boolean
): ApiSubscriber<AutocompleteResponseModel>(context, showLoader) {

    override fun onNext(responseModel: AutocompleteResponseModel) {
        super.onNext(responseModel)
        try {
            // A null result, geometry or location throws at a !! and lands in the catch, keeping
            // any field already set before that point; a null sellerOrigin skips the assignments.
            activity.contentViewBinding.sellerOrigin?.address = responseModel.result!!.formatted_address
            activity.contentViewBinding.sellerOrigin?.latitude = responseModel.result!!.geometry!!.location!!.lat.toString()
            activity.contentViewBinding.sellerOrigin?.longitude = responseModel.result!!.geometry!!.location!!.lng.toString()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
