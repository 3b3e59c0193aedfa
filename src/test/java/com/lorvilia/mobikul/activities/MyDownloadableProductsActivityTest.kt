/*
 * Robolectric tests for MyDownloadableProductsActivity against the reset ShopServer stub. They
 * cover retrying a failed load from its dialog, showing only the products stored for the token in
 * the customerPreference file, and opening an order from a row. rowsShownTo writes a customer
 * token, builds a fresh screen, waits for the list, and flattens each row's TextViews with texts.
 * The last test signs in through the home screen and follows a row to OrderDetailsActivity and its
 * delivery chat menu entry. It then swaps the stored token and reuses the same order intent to
 * check that the order is refused to another customer.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.databinding.ItemMyDownloadableProductsBinding
import com.mbillshop.android.AppStart.Companion.launch
import com.mbillshop.android.AppStart.Companion.openSignIn
import com.mbillshop.android.AppStart.Companion.signIn
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
class MyDownloadableProductsActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
    }

    @Test
    fun failedLoadIsTriedAgainFromItsDialog() {
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(MyDownloadableProductsActivity::class.java).setup().get()
        waitFor { activity.mCustomDialog?.isShowing == true }
        // takeRequest returns the recorded failed load, and its encoded path shows which endpoint
        // the screen calls.
        assertEquals("/customer/downloadableProducts", ShopServer.takeRequest().requestUrl!!.encodedPath())

        activity.mCustomDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        shadowOf(Looper.getMainLooper()).idle()
        // Confirming closes the dialog, and a second request to the same path is expected to
        // follow.
        assertFalse(activity.mCustomDialog!!.isShowing)
        assertEquals("/customer/downloadableProducts", ShopServer.takeRequest().requestUrl!!.encodedPath())
    }

    /** The rows the screen shows to the signed-in customer, each row's texts joined by " | ". */
    private fun rowsShownTo(customerToken: String): List<String> {
        // commit() writes synchronously, so the screen built next reads this token when it loads.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerToken", customerToken).commit()
        val list = Robolectric.buildActivity(MyDownloadableProductsActivity::class.java).setup().get().mContentViewBinding.downloadableProductsRv
        waitFor { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Each row's texts are joined in view order with " | ", for example the product name, the
        // order label and the status.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    /**
     * Depth-first collection of every TextView's text in child order. Views that are neither a
     * TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachCustomerSeesTheirDownloadableProducts() {
        ShopServer.downloadableProducts["ann-token"] = listOf(
                mapOf("productName" to "Yoga video", "incrementId" to "000000041", "status" to "Available"),
                mapOf("productName" to "Cookbook PDF", "incrementId" to "000000042", "status" to "Pending"))
        ShopServer.downloadableProducts["bob-token"] = listOf(
                mapOf("productName" to "Guitar lessons", "incrementId" to "000000051", "status" to "Available"))
        // Each token sees only its own rows, in the order seeded, with the increment id shown
        // after "Order #".
        assertEquals(listOf("Yoga video | Order #000000041 | Available", "Cookbook PDF | Order #000000042 | Pending"), rowsShownTo("ann-token"))
        assertEquals(listOf("Guitar lessons | Order #000000051 | Available"), rowsShownTo("bob-token"))
    }

    @Test
    fun aSignedInCustomerOpensAnOrderFromItsRowAndItsDeliveryChatButAnotherCustomerCannot() {
        val home = launch()
        ShopServer.customers.add(mapOf("email" to "ann@example.com", "password" to "ann-secret", "name" to "Ann",
                "customerId" to "4", "customerToken" to "ann-token"))
        ShopServer.downloadableProducts["ann-token"] = listOf(mapOf("productName" to "Yoga video", "incrementId" to "000000041", "status" to "Available"))
        ShopServer.customerOrders.add(mapOf("incrementId" to "000000041", "customerToken" to "ann-token", "statusLabel" to "Complete"))
        assertTrue(signIn(home, openSignIn(home), "ann@example.com", "ann-secret"))
        val downloads = Robolectric.buildActivity(MyDownloadableProductsActivity::class.java).setup().get()
        val list = downloads.mContentViewBinding.downloadableProductsRv
        waitFor { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Clicking the order id on the first row starts the order details screen with that row's
        // order.
        DataBindingUtil.getBinding<ItemMyDownloadableProductsBinding>(list.getChildAt(0))!!.orderId.performClick()
        val orderIntent = shadowOf(downloads).nextStartedActivity
        val order = Robolectric.buildActivity(OrderDetailsActivity::class.java, orderIntent).setup().get()
        waitFor { order.orderModel != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The order screen's title is expected to use the increment id.
        assertEquals("Order #000000041", order.title.toString())
        val menu = order.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)!!.menu
        // The delivery chat entry is visible for the owner's order, and performIdentifierAction
        // runs it as a menu tap would.
        assertTrue(menu.findItem(R.id.menu_item_delivery_chat).isVisible)
        menu.performIdentifierAction(R.id.menu_item_delivery_chat, 0)
        val chat = shadowOf(order).nextStartedActivity
        assertEquals(DeliveryChatActivity::class.java.name, chat.component!!.className)
        // The chat is expected to be started with the order's increment id as an extra.
        assertEquals("000000041", chat.getStringExtra("incrementId"))

        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerToken", "bob-token").commit()
        val refused = Robolectric.buildActivity(OrderDetailsActivity::class.java, orderIntent).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() == "This order belongs to another customer." }
        // The refused screen is expected to hold no order model.
        assertNull(refused.orderModel)
    }
}
