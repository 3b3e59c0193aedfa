/*
 * On each scroll state change, shows a toast with the last visible position against the total
 * product count and asks the activity for the next page when the list nears its end.
 */
package app.marketplace.listeners

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mbillshop.android.R
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

class SellerProductsScrollListener(val activity: SellerProductsListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = linearLayoutManager.findLastVisibleItemPosition()
        // For last visible position 9 and a totalCount of 50, the toast reads "10", the
        // of_toast_for_no_of_item string, then "50".
        val msg = "${position + 1} ${activity.getString(R.string.of_toast_for_no_of_item)} ${activity.productListData.totalCount}"
        // Replace any toast still showing with the current position
        if (msg.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, msg, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }

        // Load the next page once the list is scrolled close to its end
        if (!activity.viewModel.isLoading!!) {
            if (activity.viewModel.productListResponse!!.productList!!.size < activity.viewModel.productListResponse!!.totalCount) {
                // With 20 products loaded, last visible positions 17 to 19 trigger the load, and
                // the check above stops paging at totalCount.
                if (position > activity.viewModel.productListResponse!!.productList!!.size - 4) {
                    activity.loadProducts()
                }
            }
        }
    }
}
