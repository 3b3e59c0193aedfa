/*
 * Requests the next page of ship areas whenever the scroll state changes near the bottom of the
 * list, provided no load is running and fewer areas are held than the reported total.
 */
package app.marketplace.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity

/**
 * Scroll listener for pagination in ship area list
 * Loads more items when scrolled near the end
 */
class ShipAreaScrollListener(
    private val activity: SellerShippingAreaActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        if (!activity.binding.loading!!) {
            val response = activity.binding.responseData!!

            if (response.shipAreaList.size < response.totalCount) {
                // Fires when the last visible position is among the last three loaded items; with
                // 20 loaded, positions 17 to 19 qualify.
                if (lastVisibleItem > response.shipAreaList.size - 4) {
                    activity.loadSellerShipAreas()
                }
            }
        }
    }
}
