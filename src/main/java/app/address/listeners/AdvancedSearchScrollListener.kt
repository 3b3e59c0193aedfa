/*
 * Fades and slides the activity's search button in and out as its nested scroll view scrolls.
 */
package app.address.listeners

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import com.lorvilia.mobikul.activities.AdvancedSearchActivity

class AdvancedSearchScrollListener(private val activity: AdvancedSearchActivity) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: androidx.core.widget.NestedScrollView?, _scrollX: Int, scrollY: Int, _oldScrollX: Int, oldScrollY: Int) {
        // The button hides only while scrolling down and more than 100 px above the bottom. For
        // example, 2000 px of content in an 800 px view gives a limit of 1100, so a scrollY of
        // 1150, or any upward move, shows it again.
        if (!(scrollY - oldScrollY < 0 || scrollY > activity.mContentViewBinding.scrollView.getChildAt(0).height - activity.mContentViewBinding.scrollView.height - 100)) {
            // While fading out, the button also moves down by its own height.
            activity.mContentViewBinding.searchBtn.animate().alpha(0f).translationY(activity.mContentViewBinding.searchBtn.height.toFloat()).interpolator = AccelerateInterpolator(1.4f)
        } else
            activity.mContentViewBinding.searchBtn.animate().alpha(1f).translationY(0f).interpolator = DecelerateInterpolator(1.4f)
    }

}
