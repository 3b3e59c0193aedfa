/*
 * Checks the guest "orders and returns" form. Setup turns on real spinner selection and teardown
 * turns it off again. The contact spinner switches between the email and zip inputs and sets
 * `contactType`. `find` taps Find, waits for the screen to start order details, builds that
 * activity from the started intent, and waits until the order has loaded. The drawer test runs the
 * whole flow in order: both inputs empty, then a wrong email, then a match by email, then a match
 * by zip.
 */
package com.lorvilia.mobikul.activities

import android.os.Looper
import android.view.View
import com.mbillshop.android.AppStart.Companion.launch
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class OrdersAndReturnsActivityTest {

    @Before
    fun setUp() {
        // Spinners select as on a device: the listener hears the choice after the next layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun tearDown() {
        // Clearing the property keeps the real spinner selection from carrying over into other
        // test classes run in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun onlyTheChosenContactInputShows() {
        val activity = Robolectric.buildActivity(OrdersAndReturnsActivity::class.java).setup().get()
        val binding = activity.mContentViewBinding
        // With no selection made, the form starts on email.
        assertEquals("email", activity.contactType)

        // Index 1 is the zip entry. Idling the looper lets the selection reach the listener.
        binding.contactTypeSp.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("zip", activity.contactType)
        // Only the chosen input is shown; the other is set to GONE, not INVISIBLE.
        assertEquals(View.GONE, binding.emailTil.visibility)
        assertEquals(View.VISIBLE, binding.zipTil.visibility)

        // Switching back to index 0 restores the email input and hides the zip input again.
        binding.contactTypeSp.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("email", activity.contactType)
        assertEquals(View.VISIBLE, binding.emailTil.visibility)
        assertEquals(View.GONE, binding.zipTil.visibility)
    }

    /** Taps Find and opens the order details that it started, once the order has loaded. */
    private fun find(activity: OrdersAndReturnsActivity): OrderDetailsActivity {
        activity.mContentViewBinding.findBtn.performClick()
        // `peekNextStartedActivity` does not consume the intent, so the intent is still there for
        // the next line.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // `nextStartedActivity` consumes the intent, so a later call to `find` sees only the start
        // caused by its own tap.
        val order = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { order.orderModel != null }
        return order
    }

    @Test
    fun aGuestFindsAnOrderByNumberAndEmailOrZipFromTheDrawer() {
        // `launch()` gives the home screen, whose drawer holds the orders and returns entry.
        val home = launch()
        // Order 000000041 has both an email and a zip, so one order serves the email lookup and
        // the zip lookup.
        ShopServer.customerOrders.add(mapOf("incrementId" to "000000041", "statusLabel" to "Pending", "customerToken" to "ann-token",
                "email" to "ann@example.com", "zip" to "411001", "itemList" to listOf(mapOf("name" to "Tea cup", "qty" to 1, "subTotal" to "$5.00"))))
        home.supportFragmentManager.findFragmentById(R.id.navigation_view)!!.requireView().findViewById<View>(R.id.nav_drawer_orders_and_returns)!!.performClick()
        // The form is built from the intent the drawer tap started, which proves the drawer entry
        // opens this screen.
        val activity = Robolectric.buildActivity(OrdersAndReturnsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val binding = activity.mContentViewBinding

        // With both inputs empty, Find shows an error on each required input.
        binding.findBtn.performClick()
        assertEquals("Order number is required", binding.incrementIdTil.error.toString())
        assertEquals("Email is required", binding.emailTil.error.toString())

        binding.incrementIdTil.editText!!.setText("000000041")
        binding.emailTil.editText!!.setText("bob@example.com")
        binding.findBtn.performClick()
        // A real order number with the wrong email gives a toast and starts nothing.
        waitFor { ShadowToast.getTextOfLatestToast() == "No order matches this order number and email." }
        assertNull(shadowOf(activity).nextStartedActivity)

        // This differs from the seeded email only in the first letter's case, yet it finds the
        // order, so the email comparison ignores case.
        binding.emailTil.editText!!.setText("Ann@example.com")
        assertEquals(listOf("Tea cup"), find(activity).orderModel!!.itemList.map { it.name })

        // After switching to zip, the same order is found by its zip code alone.
        binding.contactTypeSp.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        binding.zipTil.editText!!.setText("411001")
        assertEquals("000000041", find(activity).orderModel!!.incrementId)
    }
}
