package com.lorvilia.mobikul.activities

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    @Test
    fun theTitleShowsOnlyWhileTheAppBarIsCollapsed() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val binding = activity.mContentViewBinding

        binding.appBarLayout.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Dashboard", binding.collapsingToolbar.title)

        binding.appBarLayout.setExpanded(true, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(" ", binding.collapsingToolbar.title)
    }
}
