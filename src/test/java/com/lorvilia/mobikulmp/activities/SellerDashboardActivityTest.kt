/*
 * Robolectric tests of the seller dashboard against the stub ShopServer. Each test seeds orders,
 * reviews or transactions for the token stored in setUp, builds the activity, and waits until the
 * binding's mDashboardState is set before it reads any view. The first test checks the totals, the
 * three charts and the recent list, then refreshes twice and waits each time for a new state
 * object. The other two tests go through tapStats to open the stats popup and tap its content.
 * Depending on the seeded orders, they expect either an image dialog or a toast.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.lorvilia.mobikulmp.adapters.SellerOrdersRvAdapter
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class SellerDashboardActivityTest {

    @Before
    fun setUp() {
        // Runs before each test, so the server is started and reset before any order below is
        // seeded.
        ShopServer.start().reset()
        // commit() writes synchronously, so the store id and the "seller-token" token are in place
        // before the activity is built and asks the server for its data.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("storeId", "1").putString("customerToken", "seller-token").commit()
    }

    /** Opens the dashboard, taps its charts and the stats entry of the popup they open. */
    private fun tapStats(): SellerDashboardActivity {
        val activity = Robolectric.buildActivity(SellerDashboardActivity::class.java).setup().get()
        // Clicking stats before the dashboard has loaded would act on an empty state, so the
        // helper waits for it first.
        waitFor { activity.mContentViewBinding.mDashboardState != null }
        activity.mContentViewBinding.statsLayout.performClick()
        // The popup is taken from the application shadow's latest popup window; tapping its
        // content view must both pick the stats entry and dismiss it.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.performClick()
        assertFalse(popup.isShowing)
        return activity
    }

    /**
     * Depth-first search that returns the first visible ImageView in child order, or null when
     * none is found; invisible images are skipped.
     */
    private fun imageIn(view: View): ImageView? = (view as? ImageView)?.takeIf { it.visibility == View.VISIBLE }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { imageIn(group.getChildAt(it)) } }

    @Test
    fun showsTheFiguresOfTheOrdersAndRefreshes() {
        // Only orders carrying "seller-token" count: lifetime sale is 20 + 10 = $30.00, because
        // the canceled $5.00 order and the other seller's $50.00 order are left out.
        ShopServer.addSellerOrder("000000601", "Asha Rao", "$20.00", "seller-token")["state"] = "complete"
        // No state is set on this order, and the charts below expect it under "Pending".
        ShopServer.addSellerOrder("000000602", "Ravi Iyer", "$10.00", "seller-token")
        ShopServer.addSellerOrder("000000603", "Meera Das", "$5.00", "seller-token")["state"] = "canceled"
        ShopServer.addSellerOrder("000000609", "Other Buyer", "$50.00", "other-token")
        // Only the seller's own reviews and transactions count, not another seller's.
        ShopServer.customers.add(mapOf("customerId" to "21", "customerToken" to "seller-token"))
        // The average of 80, 100 and 60 is 80, and 80 / 20 gives the "4 stars" label checked
        // below.
        ShopServer.sellerReviews.add(mapOf("sellerId" to "21", "priceRating" to "80", "valueRating" to "100", "qualityRating" to "60"))
        ShopServer.sellerReviews.add(mapOf("sellerId" to "22", "priceRating" to "20", "valueRating" to "20", "qualityRating" to "20"))
        // Payout is $12.00 from T-1 alone, so the remaining amount is 30 − 12 = $18.00.
        ShopServer.sellerTransactions.add(mapOf("customerToken" to "seller-token", "id" to "T-1", "amount" to "$12.00", "orderId" to "000000601", "note" to ""))
        ShopServer.sellerTransactions.add(mapOf("customerToken" to "other-token", "id" to "T-2", "amount" to "$7.00", "orderId" to "000000609", "note" to ""))
        val activity = Robolectric.buildActivity(SellerDashboardActivity::class.java).setup().get()
        val binding = activity.mContentViewBinding
        waitFor { binding.mDashboardState != null }
        // Idling the main looper runs the posted view updates before any text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.lifetime_sale_x, "$30.00"), binding.headerText.text.toString())
        assertEquals(activity.getString(R.string.total_payout_x, "$12.00"), binding.salesLabel.text.toString())
        assertEquals(activity.getString(R.string.remaining_amount_x, "$18.00"), binding.footerText.text.toString())
        // All three own orders are counted here, the canceled one included, while the sales chart
        // only has complete and pending amounts.
        assertEquals(activity.getString(R.string.orders_X, 3), binding.ordersChart.centerText.toString())
        val orders = binding.ordersChart.data.dataSet
        assertEquals(listOf("Complete" to 1f, "Pending" to 1f, "Canceled" to 1f),
                (0 until orders.entryCount).map { orders.getEntryForIndex(it).label to orders.getEntryForIndex(it).value })
        val sales = binding.salesChart.data.dataSet
        assertEquals(listOf("Complete" to 20f, "Pending" to 10f), (0 until sales.entryCount).map { sales.getEntryForIndex(it).label to sales.getEntryForIndex(it).value })
        // The app sends each rating as stars times 20.
        assertEquals("4 stars", binding.reviewsChart.data.dataSet.getEntryForIndex(0).label)
        assertEquals(1, binding.reviewsChart.data.dataSet.entryCount)
        // Position 0 holds 000000603, the last order added, so the recent list is expected newest
        // first.
        val recent = binding.recentList.findViewHolderForAdapterPosition(0) as SellerOrdersRvAdapter.ViewHolder
        assertEquals(activity.getString(R.string.order_id_x, "000000603"), recent.binding.orderIdView.text.toString())
        assertEquals(activity.getString(R.string.refresh), binding.refreshButton.text.toString())

        ShopServer.addSellerOrder("000000604", "Nila Sen", "$4.00", "seller-token")
        var shown = binding.mDashboardState
        binding.refreshButton.performClick()
        // The test waits on identity (!==), because only a new state object shows that the refresh
        // answered.
        waitFor { binding.mDashboardState !== shown }
        // The new $4.00 pending order raises the lifetime sale from $30.00 to $34.00.
        assertEquals(activity.getString(R.string.lifetime_sale_x, "$34.00"), binding.headerText.text.toString())
        // The new sale gives the stats images new URLs, so no cached chart is shown for them.
        assertTrue(binding.mDashboardState!!.statsImages.none { it in shown!!.statsImages })
        // Unchanged, the dashboard answers HTTP 304 and is shown again as it was.
        shown = binding.mDashboardState
        binding.refreshButton.performClick()
        waitFor { binding.mDashboardState !== shown }
        assertEquals(activity.getString(R.string.lifetime_sale_x, "$34.00"), binding.headerText.text.toString())
        // After the unchanged answer, the list still holds all four orders, 000000604 among them.
        assertEquals(4, binding.recentList.adapter!!.itemCount)
    }

    @Test
    fun statsPopupShowsTheStatsImage() {
        ShopServer.addSellerOrder("000000611", "Asha Rao", "$20.00", "seller-token")
        // Only the second order gets an explicit orderDate; the first keeps whatever date the
        // server gives it.
        ShopServer.addSellerOrder("000000612", "Ravi Iyer", "$10.00", "seller-token")["orderDate"] = "Jun 3, 2024"
        val activity = tapStats()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The activity keeps the dialog it opened in mCustomDialog, the same instance Robolectric
        // saw last.
        assertTrue(activity.mCustomDialog === dialog)
        shadowOf(Looper.getMainLooper()).idle()
        val image = imageIn(dialog.window!!.decorView)!!
        // A positive height shows the image was laid out, not just created.
        assertTrue(image.height > 0)
        // The chart of the sales by month that the server drew from the orders.
        waitFor { image.drawable != null }
    }

    @Test
    fun statsPopupSaysWhenThereIsNoStatsImage() {
        // With no orders seeded there is no stats image, so a toast is expected instead of a
        // dialog.
        val activity = tapStats()
        assertEquals(activity.getString(R.string.stats_not_found), ShadowToast.getTextOfLatestToast())
        // Passes whether no dialog was ever created or the latest one is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
    }
}
