/*
 * Shows the seller's HTML title in the collapsing toolbar only while the app bar is fully
 * collapsed, and blanks it again once it expands.
 */
package app.marketplace.listeners

import android.os.Build
import android.text.Html
import com.google.android.material.appbar.AppBarLayout
import com.lorvilia.mobikulmp.activities.SellerProfileActivity

class SellerProfileAppBarListener(val activity: SellerProfileActivity): AppBarLayout.OnOffsetChangedListener {
    /**
     * Total scroll range, read on the first offset callback; -1 means not yet measured.
     */
    var scrollRange = -1
    var titleShown = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.totalScrollRange
        }
        // Offsets run from 0 down to minus the range, so range 300 and offset -300 sum to 0, the
        // fully collapsed state.
        if (scrollRange + verticalOffset == 0) {
            val htmlTitle = activity.htmlTitle
            if(htmlTitle != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    activity.mContentViewBinding.collapsingToolbar.title = Html.fromHtml(htmlTitle, Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    @Suppress("DEPRECATION")
                    activity.mContentViewBinding.collapsingToolbar.title = Html.fromHtml(htmlTitle).toString()
                }
            }
            titleShown = true
        } else if (titleShown) {
            activity.mContentViewBinding.collapsingToolbar.title = " "
            titleShown = false
        }
    }
}
