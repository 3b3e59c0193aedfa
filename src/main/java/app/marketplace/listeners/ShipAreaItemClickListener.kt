/*
 * Toggles a ship area's enabled flag when its row is tapped or long-pressed, reading the area from
 * the row's data binding, then asks the activity to refresh its delete mode. A tap always
 * disables, but enables only when the activity reports it is editable; a long press toggles
 * unconditionally.
 */
package app.marketplace.listeners

import android.view.View
import androidx.databinding.DataBindingUtil
import app.seller.databinding.BaseShipAreaBinding
import app.seller.map.RecyclerItemClickListener
import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity

/**
 * Click listener for ship area items
 * Handles enabling/disabling shipping areas via click and long-click
 */
class ShipAreaItemClickListener(
    private val activity: SellerShippingAreaActivity
) : RecyclerItemClickListener.OnItemClickListener {

    override fun onItemClick(childView: View, position: Int) {
        val binding = DataBindingUtil.getBinding<BaseShipAreaBinding>(childView)

        // Rows without a binding are ignored.
        if (binding != null) {
            val shipArea = binding.shipArea!!

            if (shipArea.isEnabled) {
                shipArea.isEnabled = false
            } else {
                if (SellerShippingAreaActivity.isEditable(activity)) {
                    shipArea.isEnabled = !shipArea.isEnabled
                }
            }

            // Runs after every tap on a bound row, even when the flag did not change.
            activity.updateDeleteMode()
        }
    }

    override fun onItemLongClick(childView: View, position: Int) {
        val binding = DataBindingUtil.getBinding<BaseShipAreaBinding>(childView)

        if (binding != null) {
            val shipArea = binding.shipArea!!
            shipArea.isEnabled = !shipArea.isEnabled
            activity.updateDeleteMode()
        }
    }
}
