/*
 * Tests SellerShippingAreaActivity, the seller's list of shipping areas with a form to add one, on
 * a phone-sized screen against ShopServer. Setup turns on real spinner selection, resets the
 * server and gives each test a fresh store id. seedAreas fills the server's list before open
 * builds the activity and waits for loading to end. Rows are read through the adapter and, after a
 * short idle for layout, through their view holders. press sends a down and up touch pair to the
 * list, so taps and long presses go through the list's own touch handling.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ShipAreaBinding
import app.seller.databinding.ShipAreaBindingImpl
import com.lorvilia.mobikulmp.adapters.ShippingAreaRvAdapter
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor
import java.time.Duration

// A phone's screen, tall enough to show the form and a few rows under it.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class SellerShippingAreaActivityTest {

    @Before
    fun setUp() {
        // Robolectric's spinner otherwise reports a selection at once, before it has laid out the
        // selected view; a device reports it after layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Reset before seeding, since shipAreas and places persist across tests.
        ShopServer.start().reset()
        // A store of its own for each test: the client repeats the ETag a URL answered with before
        // (HTTP 304).
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("storeId", System.nanoTime().toString()).commit()
    }

    /**
     * Ids s1 to sN and addresses Area 1 to Area N make server order visible in the rows; area 2
     * gets latitude 2.5 and longitude 72.25.
     */
    private fun seedAreas(count: Int) {
        for (i in 1..count) {
            ShopServer.shipAreas.add(mapOf("id" to "s$i", "address" to "Area $i", "addressType" to "city",
                    "latitude" to "$i.5", "longitude" to "7$i.25"))
        }
    }

    /**
     * Returns once the first load ends and the first page is bound.
     */
    private fun open(): SellerShippingAreaActivity {
        val activity = Robolectric.buildActivity(SellerShippingAreaActivity::class.java).setup().get()
        waitFor { activity.binding.loading == false }
        return activity
    }

    private fun rows(activity: SellerShippingAreaActivity) = activity.binding.shipAreaRv.adapter as ShippingAreaRvAdapter

    /** The row at position once the list has been laid out (a frame later). */
    private fun rowBinding(activity: SellerShippingAreaActivity, position: Int): ShipAreaBinding {
        // A 100 ms idle lets the list run a layout pass; without it the holder may be null and the
        // cast throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return (activity.binding.shipAreaRv.findViewHolderForAdapterPosition(position) as ShippingAreaRvAdapter.ViewHolder).binding
    }

    /** A press on the row at position that lasts holdMillis, then the time a finger takes to move on. */
    private fun press(activity: SellerShippingAreaActivity, position: Int, holdMillis: Long) {
        val list = activity.binding.shipAreaRv
        val row = rowBinding(activity, position).root
        // The row's centre, in the list's coordinates, since the row's left and top are relative
        // to the list.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // Down and up share downTime, so they form one gesture whose up comes after the hold.
        val downTime = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0))
        // Advancing the clock by holdMillis lets the long-press timer fire when the hold passes
        // its timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
        list.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // A second of idle lets click handling and animations finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun tap(activity: SellerShippingAreaActivity, position: Int) = press(activity, position, 0)

    /**
     * 100 ms past the system timeout, so the long press surely fires.
     */
    private fun longPress(activity: SellerShippingAreaActivity, position: Int) =
            press(activity, position, ViewConfiguration.getLongPressTimeout() + 100L)

    @Test
    fun listsAPageAndLoadsTheNextWhenScrolledToTheEnd() {
        // Fifteen areas: a first page of ten, then five on page two.
        seedAreas(15)
        val activity = open()
        // takeRequest returns requests in order, and the first asks for page 1.
        assertEquals("1", ShopServer.takeRequest().requestUrl.queryParameter("pageNumber"))
        assertEquals(10, rows(activity).itemCount)
        assertEquals(View.VISIBLE, (activity.binding as ShipAreaBindingImpl).contentLayout.visibility)
        assertEquals(View.GONE, activity.binding.emptyStateLayout.visibility)
        assertEquals("Area 1", rowBinding(activity, 0).addressText.text.toString())
        // Records insert ranges to show page two is appended rather than the list replaced.
        val inserted = ArrayList<Pair<Int, Int>>()
        rows(activity).registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart to itemCount)
            }
        })

        activity.binding.shipAreaRv.smoothScrollToPosition(9)
        // Two seconds of idle let the smooth scroll reach the last row, which starts loading page
        // two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { activity.binding.loading == false && rows(activity).itemCount == 15 }

        assertEquals("2", ShopServer.takeRequest().requestUrl.queryParameter("pageNumber"))
        // A single insert of five rows at position 10.
        assertEquals(listOf(10 to 5), inserted)
        // Jumps to the last row so its holder is laid out before it is read.
        activity.binding.shipAreaRv.scrollToPosition(14)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Area 15", rowBinding(activity, 14).addressText.text.toString())
    }

    @Test
    fun addsAnAreaFoundBySearchOnceEveryFieldIsFilled() {
        // The server's places list answers the search for Jaipur with this place.
        ShopServer.places.add(ShopServer.Place("jaipur-1", "Jaipur, Rajasthan, India", 26.9124, 75.7873))
        val activity = open()
        ShopServer.takeRequest()
        assertEquals(0, rows(activity).itemCount)

        // The place is searched and picked as the drop-down would pick it.
        activity.binding.searchInput.setText("Jaipur")
        // Typing starts an autocomplete request, and the adapter fills once predictions arrive.
        waitFor { activity.searchAdapter!!.count > 0 }
        assertTrue(ShopServer.takeRequest().requestUrl.encodedPath().endsWith("/autocomplete/json"))
        // Item 0 is picked through the listener itself, with null views.
        activity.binding.searchInput.onItemClickListener.onItemClick(null, null, 0, 0)
        // The latitude fills once the place's details arrive; that request is then taken off the
        // queue.
        waitFor { activity.binding.newArea!!.latitude.isNotEmpty() }
        ShopServer.takeRequest()
        val area = activity.binding.newArea!!

        // No address type chosen: the heading turns red and nothing is sent.
        val save = (activity.binding as ShipAreaBindingImpl).saveButton
        // The address type is still at position 0, so the save is refused.
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getColor(android.R.color.holo_red_light), activity.binding.addressTypeHeading.currentTextColor)
        // Only the type heading flags the problem; the location has a place and shows no error.
        assertNull(activity.binding.locationLayout.error)

        // Position 1 is city in this spinner.
        activity.binding.addressTypeSp.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("city", area.addressType)
        save.performClick()
        waitFor { rows(activity).itemCount == 1 && activity.binding.loading == false }

        // Showing the picked address asks for its predictions again before the save goes out.
        val sent = generateSequence { ShopServer.takeRequest() }.first { it.method == "POST" }.body.clone().readUtf8()
        assertTrue(sent, sent.contains("addressType=city"))
        assertTrue(sent, sent.contains("latitude=" + area.latitude))
        assertEquals("Shipping area saved.", ShadowToast.getTextOfLatestToast())
        // After the save the list reloads from page 1.
        assertEquals("1", ShopServer.takeRequest().requestUrl.queryParameter("pageNumber"))
        assertEquals(area.address, rowBinding(activity, 0).addressText.text.toString())
        // The search field is cleared for the next area.
        assertEquals("", activity.binding.searchInput.text.toString())

        // The next area's form starts with no type, and picking one sets it on that area.
        assertEquals(0, activity.binding.addressTypeSp.selectedItemPosition)
        // newArea is a fresh object, and the selection must reach it rather than the saved area.
        activity.binding.addressTypeSp.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("city", activity.binding.newArea!!.addressType)
    }

    @Test
    fun selectsByLongPressThenTapsAndDeletesTheSelected() {
        seedAreas(3)
        val activity = open()
        // The delete item exists from the start but stays hidden until a row is selected.
        assertNotNull(activity.deleteMenuItem)

        // Outside selection mode a tap selects nothing.
        tap(activity, 0)
        assertFalse(rows(activity).areas[0].isEnabled)
        assertFalse(activity.deleteMenuItem!!.isVisible)

        // A long press starts selection mode: the row is selected, delete shows and the rows'
        // checkboxes appear.
        longPress(activity, 0)
        assertTrue(rows(activity).areas[0].isEnabled)
        assertTrue(activity.deleteMenuItem!!.isVisible)
        assertEquals(View.VISIBLE, rowBinding(activity, 1).enabledCheckBox.visibility)
        // In selection mode taps toggle: row 1 on, then row 0 off, leaving only row 1.
        tap(activity, 1)
        tap(activity, 0)
        assertEquals(listOf(false, true, false), rows(activity).areas.map { it.isEnabled })

        // Delete removes the selected area, s2, and reloads, so two rows remain and Area 3 moves
        // up to position 1.
        shadowOf(activity).clickMenuItem(R.id.menu_item_delete)
        waitFor { activity.binding.loading == false && rows(activity).itemCount == 2 }
        assertTrue(ShopServer.shipAreas.none { it["id"] == "s2" })
        assertEquals("Area 3", rowBinding(activity, 1).addressText.text.toString())
        // Selection mode ends with the delete.
        assertFalse(activity.deleteMenuItem!!.isVisible)

        // The reloaded list is selected the same way.
        longPress(activity, 0)
        // The reloaded rows answer long press and tap as before.
        assertTrue(rows(activity).areas[0].isEnabled)
        tap(activity, 0)
        assertFalse(rows(activity).areas[0].isEnabled)
    }

    @Test
    fun aSellerWithNoAreasIsToldSo() {
        val activity = open()
        val empty = activity.binding.emptyStateLayout
        // With no areas the empty state and its message show.
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(activity.getString(R.string.no_shipping_areas), (empty.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun failedLoadShowsErrorAndTryAgainAsksForTheFirstPageAgain() {
        seedAreas(2)
        // The first load fails and shows the error dialog; the failed request is then taken off
        // the queue.
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(SellerShippingAreaActivity::class.java).setup().get()
        waitFor { activity.mCustomDialog?.isShowing == true }
        ShopServer.takeRequest()

        (activity.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Try again asks for page 1 once more.
        assertEquals("1", ShopServer.takeRequest().requestUrl.queryParameter("pageNumber"))
        // Loaded once loading ends and response data is set.
        waitFor { activity.binding.loading == false && activity.binding.responseData != null }
        assertEquals(2, rows(activity).itemCount)
    }
}
