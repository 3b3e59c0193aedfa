package app.marketplace.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

/**
 * Spinner item selected listener for stock status (In Stock/Out of Stock)
 */
class StockStatusSpinnerListener(
    private val activity: SellerAddProductActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Spinner positions map one-to-one onto inventoryAvailabilityOptions; only an option whose
        // value is "1" marks the product in stock.
        activity.responseData!!.productData!!.isInStock =
            activity.responseData!!.inventoryAvailabilityOptions!![position].value == "1"
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Do nothing
    }
}
