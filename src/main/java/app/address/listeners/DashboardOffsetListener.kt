/*
 * Shows the dashboard title on the collapsing toolbar only when the app bar is fully collapsed,
 * and blanks it otherwise.
 */
package app.address.listeners

import com.google.android.material.appbar.AppBarLayout
import com.lorvilia.mobikul.activities.DashboardActivity
import com.mbillshop.android.R

class DashboardOffsetListener (private val activity: DashboardActivity) : AppBarLayout.OnOffsetChangedListener {

    private var isToolbarCollapseEnabled = false
    /**
     * Holds the app bar's total scroll range, read on the first callback. A value of -1 means it
     * has not been read yet.
     */
    private var scrollRangeHolder = -1

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (scrollRangeHolder == -1)
            scrollRangeHolder = appBarLayout!!.totalScrollRange
        // verticalOffset runs from 0 down to minus the range. With a range of 300, an offset of
        // -300 means fully collapsed. The flag makes the blank title be set only once, on leaving
        // that state.
        if (scrollRangeHolder + verticalOffset == 0) {
            activity.mContentViewBinding.collapsingToolbar.title = activity.resources.getString(R.string.dashboard)
            isToolbarCollapseEnabled = true
        } else if (isToolbarCollapseEnabled) {
            activity.mContentViewBinding.collapsingToolbar.title = " "
            isToolbarCollapseEnabled = false
        }
    }
}
