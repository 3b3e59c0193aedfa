/*
 * Click handler for a stats entry in a dashboard popup. It shows the image string at index 2 of
 * images through the dashboard, or toasts a not-found message when that entry is empty. It closes
 * the popup in either case.
 */
package app.seller.handlers

import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity

class StatsPopupClickListener(
    val dashboardActivity: SellerDashboardActivity,
    val popupWindow: PopupWindow,
    val images: ArrayList<String>
) {
    fun onStatsClick(view: View) {
        // images must hold at least three entries, or this index throws.
        if (images[2].isNotEmpty()) {
            dashboardActivity.showStatsImage(images[2], 2)
        } else {
            val context = view.context
            val message = view.context.getString(R.string.stats_not_found)
            if (message.isNotEmpty()) {
                // The view's context must be a BaseActivity, or this cast throws.
                val activity = context as BaseActivity
                // Replace any toast that is still showing
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                activity.mToast!!.show()
            }
        }
        popupWindow.dismiss()
    }
}
