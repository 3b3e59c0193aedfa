/*
 * Writes the chosen visibility into the activity's product data, with the spinner's first entry
 * clearing it.
 */
package app.marketplace.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

/**
 * Spinner item selected listener for product visibility selection
 */
class VisibilitySpinnerListener(
    private val activity: SellerAddProductActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Position 0 stores an empty string; other positions map to visibilityOptions at position
        // minus one, so position 1 takes visibilityOptions[0].
        if (position == 0) {
            activity.responseData!!.productData!!.visibility = ""
        } else {
            activity.responseData!!.productData!!.visibility =
                activity.responseData!!.visibilityOptions!![position - 1].value
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Do nothing
    }
}
