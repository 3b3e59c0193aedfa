/*
 * Spinner listener that copies the chosen attribute set's value into the product being edited on
 * the add-product screen.
 */
package app.marketplace.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SellerAddProductAttributeListener(val activity: SellerAddProductActivity): AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The position indexes allowedAttributes directly, so the spinner must list attributes in
        // that same order.
        activity.responseData!!.productData!!.attributeSetId = activity.responseData!!.allowedAttributes!![position].value
    }
}
