package com.lorvilia.mobikul.activities

import android.os.Looper
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h200dp")
class AdvancedSearchActivityTest {

    private fun scrollTo(activity: AdvancedSearchActivity, y: Int) {
        activity.mContentViewBinding.scrollView.scrollTo(0, y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theSearchButtonHidesWhileScrollingDownAwayFromTheBottom() {
        val activity = Robolectric.buildActivity(AdvancedSearchActivity::class.java).setup().get()
        val scrollView = activity.mContentViewBinding.scrollView
        val searchBtn = activity.mContentViewBinding.searchBtn
        val range = scrollView.getChildAt(0).height - scrollView.height
        assertTrue("scroll range $range", range > 120)

        scrollTo(activity, 10)
        assertEquals(0f, searchBtn.alpha)
        assertEquals(searchBtn.height.toFloat(), searchBtn.translationY)

        scrollTo(activity, 5)
        assertEquals(1f, searchBtn.alpha)
        assertEquals(0f, searchBtn.translationY)

        scrollTo(activity, 10)
        scrollTo(activity, range)
        assertEquals(1f, searchBtn.alpha)
    }

    @Test
    fun clearingTheDatesEmptiesBothEnds() {
        val activity = Robolectric.buildActivity(AdvancedSearchActivity::class.java).setup().get()
        val dates = activity.mContentViewBinding.dateRangeLayout
        (dates.findViewWithTag<EditText>("dateFrom")).setText("01/05/2024")
        (dates.findViewWithTag<EditText>("dateTo")).setText("31/05/2024")

        activity.mContentViewBinding.clearDatesBtn.performClick()
        assertEquals("", dates.findViewWithTag<EditText>("dateFrom").text.toString())
        assertEquals("", dates.findViewWithTag<EditText>("dateTo").text.toString())
    }
}
