/*
 * Paging trigger for the seller orders list: on each scroll state change it asks the activity to
 * load more orders once the last visible row nears the end.
 */
package app.marketplace.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

class SellerOrdersScrollListener(val activity: SellerOrdersListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = linearLayoutManager.findLastVisibleItemPosition()
        // Load the next page once the list is scrolled close to its end
        if (!activity.viewModel.isLoading!!) {
            // Paging stops once every one of totalCount orders is held.
            if (activity.viewModel.orderListData!!.orderList.size < activity.viewModel.orderListData!!.totalCount) {
                // With 20 orders loaded the bound is 16, so a last visible position of 17, 18 or
                // 19 (the final three rows) triggers the next load.
                if (position > activity.viewModel.orderListData!!.orderList.size - 4) {
                    activity.loadOrders()
                }
            }
        }
    }
}
