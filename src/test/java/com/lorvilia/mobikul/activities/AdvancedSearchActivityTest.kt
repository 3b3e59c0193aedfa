/*
 * Tests the advanced search screen: the search button hiding while the form scrolls, clearing the
 * date range, and a search opened from the drawer that lists matching products in the catalog. The
 * short w320dp-h200dp screen gives the form room to scroll. search taps the button, builds the
 * catalog from the intent the screen started and waits for its product list. Each call therefore
 * reflects whatever the fields hold at that moment.
 */
package com.lorvilia.mobikul.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.mbillshop.android.AppStart.Companion.launch
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h200dp")
class AdvancedSearchActivityTest {

    /**
     * Scrolling is followed by a second of main-looper time, so the button's animation finishes
     * before its values are read.
     */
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
        // More than 120 px of range keeps the scroll positions 10 and 5 away from the bottom,
        // where the button behaves differently.
        assertTrue("scroll range $range", range > 120)

        scrollTo(activity, 10)
        // Scrolling down hides the button: it becomes fully transparent and shifts down by its own
        // height.
        assertEquals(0f, searchBtn.alpha)
        assertEquals(searchBtn.height.toFloat(), searchBtn.translationY)

        scrollTo(activity, 5)
        // Scrolling back up, even by 5 px, restores the button.
        assertEquals(1f, searchBtn.alpha)
        assertEquals(0f, searchBtn.translationY)

        scrollTo(activity, 10)
        // At the very bottom the button is visible, even though the last move was downward.
        scrollTo(activity, range)
        assertEquals(1f, searchBtn.alpha)
    }

    @Test
    fun clearingTheDatesEmptiesBothEnds() {
        val activity = Robolectric.buildActivity(AdvancedSearchActivity::class.java).setup().get()
        val dates = activity.mContentViewBinding.dateRangeLayout
        (dates.findViewWithTag<EditText>("dateFrom")).setText("01/05/2024")
        (dates.findViewWithTag<EditText>("dateTo")).setText("31/05/2024")

        // The single clear button empties both the start and end fields.
        activity.mContentViewBinding.clearDatesBtn.performClick()
        assertEquals("", dates.findViewWithTag<EditText>("dateFrom").text.toString())
        assertEquals("", dates.findViewWithTag<EditText>("dateTo").text.toString())
    }

    /** Taps Search and gives the names the catalog it opened lists. */
    private fun search(activity: AdvancedSearchActivity): List<String> {
        activity.mContentViewBinding.searchBtn.performClick()
        val catalog = Robolectric.buildActivity(CatalogActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { catalog.mContentViewBinding.productsModel != null }
        return catalog.mContentViewBinding.productsModel!!.productList.map { it.name }
    }

    @Test
    fun aSearchFromTheDrawerListsTheMatchingProductsAndAnEmptyFormOrAnUnreadableDateIsRefused() {
        val home = launch()
        ShopServer.catalogProducts.add(mapOf("categoryId" to "12", "id" to "1", "name" to "Desk lamp", "sku" to "DL-1", "description" to "Brass", "createdAt" to "2024-05-02"))
        ShopServer.catalogProducts.add(mapOf("categoryId" to "12", "id" to "2", "name" to "Floor lamp", "sku" to "FL-1", "description" to "Oak", "createdAt" to "2024-06-10"))
        ShopServer.catalogProducts.add(mapOf("categoryId" to "13", "id" to "3", "name" to "Chair", "sku" to "CH-1", "description" to "Oak", "createdAt" to "2024-06-12"))
        home.supportFragmentManager.findFragmentById(R.id.navigation_view)!!.requireView().findViewById<View>(R.id.nav_drawer_advanced_search)!!.performClick()
        val activity = Robolectric.buildActivity(AdvancedSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // With every field empty, the search is refused with a toast and no activity starts.
        activity.mContentViewBinding.searchBtn.performClick()
        assertEquals("Type something to search for.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // "LAMP" matches both lamp names regardless of case, and the chair is left out.
        activity.mContentViewBinding.nameTil.editText!!.setText("LAMP")
        assertEquals(listOf("Desk lamp", "Floor lamp"), search(activity))
        // A start date of 01/06/2024 drops the lamp created on 2024-05-02 and keeps the one from
        // 2024-06-10.
        activity.mContentViewBinding.dateRangeLayout.findViewWithTag<EditText>("dateFrom").setText("01/06/2024")
        assertEquals(listOf("Floor lamp"), search(activity))

        // An unreadable date still starts the catalog. The test builds it and waits for the
        // date-format toast.
        activity.mContentViewBinding.dateRangeLayout.findViewWithTag<EditText>("dateFrom").setText("June")
        activity.mContentViewBinding.searchBtn.performClick()
        Robolectric.buildActivity(CatalogActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        waitFor { ShadowToast.getTextOfLatestToast() == "Enter dates as dd/mm/yyyy." }
    }
}
