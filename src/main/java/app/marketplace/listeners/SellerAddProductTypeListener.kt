/*
 * Spinner listener that stores the chosen product type and adjusts the downloadable flag and
 * weight switch to match.
 */
package app.marketplace.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SellerAddProductTypeListener(val activity: SellerAddProductActivity): AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The position indexes allowedTypes directly, so the spinner must list types in that same
        // order.
        activity.responseData!!.productData!!.type = activity.responseData!!.allowedTypes!![position].value
        // Any type value other than the three below leaves the downloadable flag and weight switch
        // unchanged.
        when(activity.responseData!!.productData!!.type){
            "virtual" -> {
                activity.responseData!!.productData!!.isDownloadableProduct = false
                activity.mContentViewBinding.weightSwitch.isChecked = false
            }
            "simple" -> {
                activity.responseData!!.productData!!.isDownloadableProduct = false
                activity.mContentViewBinding.weightSwitch.isChecked = true
            }
            "downloadable" -> {
                // Downloadable products keep whatever weight switch state was already set.
                activity.responseData!!.productData!!.isDownloadableProduct = true
            }
        }
    }
}
