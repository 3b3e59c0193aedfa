package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity

/**
 * Opens the order of a downloadable product (its row's "Order #…") in the order details screen.
 */
class DownloadableProductsNavigator(val mContext: MyDownloadableProductsActivity) {

    fun onClickViewOrder(incrementId: String) {
        mContext.startActivity(Intent(mContext, OrderDetailsActivity::class.java).putExtra("incrementId", incrementId))
    }
}
