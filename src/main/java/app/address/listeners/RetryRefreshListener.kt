/*
 * A dialog button handler that closes the dialog, shows the refresh spinner and reloads the home
 * page data.
 */
package app.address.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.HomeActivity

class RetryRefreshListener(private val activity: HomeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The spinner is switched on by hand because this reload does not start from a swipe.
        activity.mContentViewBinding
            .swipeRefresh
            .isRefreshing = true
        activity.loadHomePageData()
    }
}
