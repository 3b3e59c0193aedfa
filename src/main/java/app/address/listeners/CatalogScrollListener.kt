/*
 * Asks the catalog activity for the next page of products as the list nears its end.
 */
package app.address.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.CatalogActivity

class CatalogScrollListener(private val activity: CatalogActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The layout manager must be a LinearLayoutManager, or this cast throws.
        val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Load the next page when close to the end of the list
        if (!activity.mContentViewBinding.isLoading!! && activity.mContentViewBinding.productsModel!!.productList.size < activity.mContentViewBinding.productsModel!!.totalCount)
            // This check runs only when the scroll state changes. With 20 products loaded, a last
            // visible position of 17 or more loads more. The checks above skip it while isLoading
            // is true or once the list holds totalCount items.
            if (lastVisiblePosition > activity.mContentViewBinding.productsModel!!.productList.size - 4)
                activity.loadMoreProducts()
    }
}
