/*
 * Spinner listener that records the selected country value in the form data and points the flag
 * image at the matching PNG.
 */
package app.marketplace.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData

class SellerProfileCountryListener(
    val activity: SellerProfileEditActivity,
    val data: SellerProfileFormResponseData
): AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Ignore
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        data.country = data.countryList?.get(position)?.value
        // The URL is flagImageUrl, a slash, the country value and ".png"; a null country is
        // inserted as the text "null".
        activity.mContentViewBinding.setFlagImageUrl(data.flagImageUrl + "/" + data.country + ".png")
    }
}
