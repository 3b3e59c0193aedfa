/*
 * On pull-to-refresh, reloads the home page data when a network connection is reported. Otherwise
 * it stops the spinner and shows an offline toast.
 */
package app.address.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.HomeActivity

class SwipeRefreshListener (private val activity: HomeActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active. It is read twice here: once for the
        // null check and once for isConnected.
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
            activity.loadHomePageData()
        } else {
            // The layout turns its spinner on when the pull starts, so it must be turned off here
            // because no load will run.
            activity.mContentViewBinding
                .swipeRefresh
                .isRefreshing = false
            val message = activity.getString(R.string.you_are_offline)
            if (message.isNotEmpty()) {
                // Any toast still showing is cancelled so the offline message replaces it.
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }
    }
}
