/*
 * Wires the order details menu once an order model exists: builds an ExpandHelper over the main
 * container and back layer with down and up arrow icons, then attaches the activity's click
 * listener to the order menu item. The item is shown only if the order has at least one invoice,
 * shipment or credit memo. With a null orderModel, nothing happens.
 */
package app.address.listeners

import androidx.core.content.ContextCompat
import app.R
import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderMenuUpdater(private val activity: OrderDetailsActivity) : Runnable {
    override fun run() {
        if (activity.orderModel != null) {
            val container = activity.mContentViewBinding.mainContainer
            val backLayer = activity.mContentViewBinding.backLayer
            val collapseDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_action_bar)
            val expandDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_action_bar)
            activity.menuHelper = OrderDetailsActivity.ExpandHelper(activity,container, backLayer, null, collapseDrawable, expandDrawable)
            activity.orderMenuItem.setOnMenuItemClickListener(activity.menuItemClickListener)
            activity.orderMenuItem.isVisible = with(activity.mContentViewBinding.orderDetails!!){
                invoiceList.isNotEmpty() || shipmentList.isNotEmpty() || creditMemoList.isNotEmpty()
            }
        }
    }
}
