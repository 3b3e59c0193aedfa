/*
 * Writes the chosen tax class into the activity's product data, treating the spinner's first entry
 * as no tax class.
 */
package app.marketplace.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

/**
 * Spinner item selected listener for tax class selection
 */
class TaxClassSpinnerListener(
    private val activity: SellerAddProductActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Position 0 stores "0"; other positions are shifted by one into taxOptions, so position 3
        // takes taxOptions[2].
        if (position == 0) {
            activity.responseData!!.productData!!.taxClassId = "0"
        } else {
            activity.responseData!!.productData!!.taxClassId =
                activity.responseData!!.taxOptions!![position - 1].value
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Do nothing
    }
}
