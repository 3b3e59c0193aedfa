/*
 * Checks the order details screen against the stub shop server, with a customer token stored in
 * preferences before each test. The `open` helper builds the activity from an intent that carries
 * `incrementId`. It then pumps the main looper until the activity has set `orderModel`. Two orders
 * are seeded in every test: one with an invoice, so its menu item should show, and one with no
 * invoices, shipments or credit memos, so its menu item should be hidden. `menuItemView` taps the
 * menu item through its action bar view. `rows` and `texts` turn the recycler lists into strings
 * that the tests compare.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {

    @Before
    fun setUp() {
        // The stub server is started and reset before anything is seeded, so each test begins from
        // only the orders added below.
        ShopServer.start().reset()
        // `commit()` writes at once, so the token is already in `customerPreference` when the
        // activity reads it; the seeded orders carry the same token value.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerToken", "ann-token").commit()
        // Order 000000031 has one invoice and no shipments or credit memos; the menu test expects
        // its menu item to be visible.
        ShopServer.customerOrders.add(mapOf("incrementId" to "000000031", "customerToken" to "ann-token", "statusLabel" to "Complete",
                "invoiceList" to listOf(mapOf("id" to "5")), "shipmentList" to emptyList<Any>(), "creditMemoList" to emptyList<Any>()))
        // Order 000000032 has all three lists empty, which is the case where the menu item must
        // stay hidden.
        ShopServer.customerOrders.add(mapOf("incrementId" to "000000032", "customerToken" to "ann-token", "statusLabel" to "Pending",
                "invoiceList" to emptyList<Any>(), "shipmentList" to emptyList<Any>(), "creditMemoList" to emptyList<Any>()))
    }

    private fun open(incrementId: String): OrderDetailsActivity {
        // The order number travels as the `incrementId` extra, which is the only input the screen
        // gets here.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity::class.java).putExtra("incrementId", incrementId)
        val activity = Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get()
        // The deadline is 10 000 ms. If the order never loads, the loop ends with `orderModel`
        // still null and the caller's assertions fail.
        val end = System.currentTimeMillis() + 10000
        // Each pass sleeps 10 ms so the background request can progress, then advances the main
        // looper by 16 ms so any callback it posted runs.
        while (activity.orderModel == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        // A final idle drains whatever the load posted after `orderModel` was set, such as list
        // updates.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The action bar's view of the order menu item, as a tap reaches it. */
    private fun menuItemView(view: View, activity: OrderDetailsActivity): ActionMenuItemView? = when (view) {
        is ActionMenuItemView -> if (view.itemData === activity.orderMenuItem) view else null
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { menuItemView(view.getChildAt(it), activity) }.firstOrNull()
        else -> null
    }

    @Test
    fun anInvoicedOrdersMenuExpandsAndCollapsesItsPanel() {
        val activity = open("000000031")
        assertTrue(activity.orderMenuItem.isVisible)

        // The click goes to the real action bar view found under the decor view, so the activity's
        // menu handling runs as it would for a tap. One simulated second lets the panel animation
        // finish.
        menuItemView(activity.window.decorView, activity)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = activity.mContentViewBinding
        // When open, the back layer has a height and the main container is pushed down by exactly
        // that height. The icon switches to the up arrow.
        assertTrue(binding.backLayer.height > 0)
        assertEquals(binding.backLayer.height.toFloat(), binding.mainContainer.translationY)
        assertEquals(R.drawable.ic_up_arrow_action_bar, shadowOf(activity.orderMenuItem.icon).createdFromResId)

        // A second tap on the same item collapses the panel: the translation returns to 0 and the
        // icon goes back to the down arrow.
        menuItemView(activity.window.decorView, activity)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, binding.mainContainer.translationY)
        assertEquals(R.drawable.ic_down_arrow_action_bar, shadowOf(activity.orderMenuItem.icon).createdFromResId)
    }

    @Test
    fun anOrderWithNothingToListHasNoMenu() {
        val activity = open("000000032")
        assertFalse(activity.orderMenuItem.isVisible)
    }

    /** Each row of the list as its texts joined by " | ". */
    private fun rows(list: RecyclerView): List<String> {
        // Measure specs of 0 mean unspecified with size 0. Laying out at 1000 × 2000 px makes the
        // RecyclerView bind its rows, but only the rows that fit become children.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Each child row is flattened to its texts in view order and joined with " | ".
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    /**
     * Walks depth-first in child order and collects each TextView's text; views that are not text
     * contribute nothing. For example, a row showing "Tea cup", "Qty: 2" and "$10.00" becomes "Tea
     * cup | Qty: 2 | $10.00".
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anOrderShowsItsItemsTotalsAndHistory() {
        // Order 000000033 carries two items, two totals and two status entries, so each of the
        // three lists can be checked in order.
        ShopServer.customerOrders.add(mapOf("incrementId" to "000000033", "customerToken" to "ann-token", "statusLabel" to "Processing",
                "itemList" to listOf(mapOf("name" to "Tea cup", "qty" to 2, "subTotal" to "$10.00"), mapOf("name" to "Teapot", "qty" to 1, "subTotal" to "$25.00")),
                "totals" to listOf(mapOf("label" to "Subtotal", "value" to "$35.00"), mapOf("label" to "Grand total", "value" to "$40.00")),
                "statusHistory" to listOf(mapOf("statusLabel" to "Pending", "date" to "May 2, 2024"), mapOf("statusLabel" to "Processing", "date" to "May 3, 2024"))))
        val binding = open("000000033").orderBinding
        assertEquals(listOf("Tea cup | Qty: 2 | $10.00", "Teapot | Qty: 1 | $25.00"), rows(binding.orderRv))
        assertEquals(listOf("Subtotal | $35.00", "Grand total | $40.00"), rows(binding.orderTotalsRv))
        assertEquals(listOf("Pending | May 2, 2024", "Processing | May 3, 2024"), rows(binding.rvHistory))
    }

    @Test
    fun onAPhoneTheTitleShowsTheOrderNumberAndTheGrandTotalAndHistoryScrollIntoView() {
        // Twenty items make the content taller than the screen, which pushes the totals and
        // history below the fold.
        ShopServer.customerOrders.add(mapOf("incrementId" to "000000034", "customerToken" to "ann-token", "statusLabel" to "Complete",
                "itemList" to (1..20).map { mapOf("name" to "Item $it", "qty" to 1, "subTotal" to "$1.00") },
                "totals" to listOf(mapOf("label" to "Grand total", "value" to "$20.00")),
                "statusHistory" to listOf(mapOf("statusLabel" to "Complete", "date" to "May 4, 2024"))))
        val activity = open("000000034")
        assertEquals("Order #000000034", activity.title.toString())
        // The main container's parent is taken to be the NestedScrollView; the cast fails if the
        // layout nests it differently.
        val scroll = activity.mContentViewBinding.mainContainer.parent as NestedScrollView
        // Scrolling by the child's full height goes past the end, and scrollTo clamps it to the
        // bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        shadowOf(Looper.getMainLooper()).idle()
        // `getGlobalVisibleRect` returns true only when some part of the view is on screen, so
        // this proves the first totals row and the first history row were scrolled into view.
        assertTrue(activity.orderBinding.orderTotalsRv.getChildAt(0).getGlobalVisibleRect(Rect()))
        assertTrue(activity.orderBinding.rvHistory.getChildAt(0).getGlobalVisibleRect(Rect()))
    }

    @Test
    fun anUnknownOrderOrAFailedLoadSaysSo() {
        val context = RuntimeEnvironment.getApplication()
        // 000000099 is not among the seeded orders, so the screen reports that the order does not
        // exist.
        Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent(context, OrderDetailsActivity::class.java).putExtra("incrementId", "000000099")).setup()
        waitFor { ShadowToast.getTextOfLatestToast() == "The order does not exist." }

        // The stub fails only the next request, so the existing order 000000031 ends in the
        // generic error toast instead of loading. `waitFor` polls until the toast text matches.
        ShopServer.failNextRequest()
        Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent(context, OrderDetailsActivity::class.java).putExtra("incrementId", "000000031")).setup()
        waitFor { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
    }
}
