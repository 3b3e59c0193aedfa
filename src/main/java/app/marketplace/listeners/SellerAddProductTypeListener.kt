package app.marketplace.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SellerAddProductTypeListener(val activity: SellerAddProductActivity): AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
    /**
     * Stores the chosen product type and keeps the downloadable flag and weight switch in line
     * with it.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        activity.addProductResponse!!.productData!!.type = activity.addProductResponse!!.allowedTypes!![position].value
        // "virtual" turns the weight switch off and "simple" turns it on; "downloadable" leaves
        // the switch as it is, and any other type changes only the type.
        when(activity.addProductResponse!!.productData!!.type){
            "virtual" -> {
                activity.addProductResponse!!.productData!!.isDownloadableProduct = false
                activity.mContentViewBinding.weightSwitchBtn.isChecked = false
            }
            "simple" -> {
                activity.addProductResponse!!.productData!!.isDownloadableProduct = false
                activity.mContentViewBinding.weightSwitchBtn.isChecked = true
            }
            "downloadable" -> {
                activity.addProductResponse!!.productData!!.isDownloadableProduct = true
            }
        }
    }
}
