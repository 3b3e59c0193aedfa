/*
 * Tests the marketplace landing page, which lists sellers fetched from the stub server. setUp
 * registers two sellers, each with an id and a shop title, and shownSellers lays out the
 * RecyclerView and reads each row's label. One test makes the first request fail, checks that the
 * error dialog shows with the progress hidden and no rows, retries through the dialog's positive
 * button and checks the loading state and then the list. The other taps a row and checks that
 * SellerProfileActivity receives that seller's id.
 */
package com.lorvilia.mobikulmp.activities

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.seller.model.holder.ItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class MarketplaceLandingActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
        // shoptitle is the label shown in the row, and sellerId is what a tap passes to the
        // profile.
        ShopServer.landingSellers.add(mapOf("sellerId" to "7", "shoptitle" to "Lamp House"))
        ShopServer.landingSellers.add(mapOf("sellerId" to "9", "shoptitle" to "Tea Corner"))
    }

    private fun shownSellers(activity: MarketplaceLandingActivity): List<String> {
        val list = activity.mContentViewBinding.landingSellersRv
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as ItemViewHolder).binding!!.label.text.toString() }
    }

    @Test
    fun failedLoadIsRetriedFromTheDialogAndShowsTheSellers() {
        // Only the next request fails, so the retry that follows succeeds.
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(MarketplaceLandingActivity::class.java).setup().get()
        // The dialog appears only after the failed answer arrives, so the test waits for it.
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals(View.GONE, activity.mContentViewBinding.landingProgress.visibility)
        assertEquals(emptyList<String>(), shownSellers(activity))

        (activity.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The button's click reaches the listener through the main looper: run the tasks up to it,
        // before the reload's answer can arrive.
        var tasks = 0
        // Runs main looper tasks one at a time, at most 100, until the dialog is gone; idling the
        // whole looper could also deliver the reload's answer and end the loading state checked
        // next.
        while (activity.mCustomDialog!!.isShowing && tasks++ < 100) shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(false, activity.mCustomDialog!!.isShowing)
        // isLoading is set while the reload is in flight.
        assertEquals(true, activity.mContentViewBinding.isLoading)
        waitFor { activity.sellers.size == 2 }

        assertEquals(listOf("Lamp House", "Tea Corner"), shownSellers(activity))
        assertEquals(View.GONE, activity.mContentViewBinding.landingProgress.visibility)
    }

    @Test
    fun aSellersRowOpensTheSellersProfile() {
        val activity = Robolectric.buildActivity(MarketplaceLandingActivity::class.java).setup().get()
        waitFor { activity.sellers.size == 2 }
        shownSellers(activity)
        // shownSellers ran only to lay the rows out; the second row belongs to the seller with id
        // "9".
        activity.mContentViewBinding.landingSellersRv.getChildAt(1).performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(SellerProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("9", profile.getStringExtra("sellerId"))
    }
}
