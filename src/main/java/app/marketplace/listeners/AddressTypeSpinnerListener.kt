/*
 * Reacts to a selection in the address type spinner of the shipping area screen by recoloring the
 * shown item and storing a type string on the activity's bound new area.
 */
package app.marketplace.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mbillshop.android.R
import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity

/**
 * Spinner item selected listener for shipping address type selection
 */
class AddressTypeSpinnerListener(
    private val activity: SellerShippingAreaActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedView = parent.getChildAt(0) as TextView
        selectedView.setTextColor(
            ContextCompat.getColor(activity, R.color.text_color_primary)
        )

        // Positions 1 to 3 map to "city", "state" and "country", and position 0 or any other
        // clears the type; nothing is stored when newArea is null.
        when (position) {
            1 -> activity.binding.newArea?.addressType = "city"
            2 -> activity.binding.newArea?.addressType = "state"
            3 -> activity.binding.newArea?.addressType = "country"
            else -> activity.binding.newArea?.addressType = ""
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Do nothing
    }
}
