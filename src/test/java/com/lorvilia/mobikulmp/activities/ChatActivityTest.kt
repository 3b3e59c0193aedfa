/*
 * Tests ChatActivity against the stub server in both roles, chosen by the isAdmin preference. open
 * builds the activity from an intent whose extras a lambda fills in, send types into reviewInput
 * and clicks sendButton, and shownRows lays out reviewList and reads each row's two TextViews as
 * "name: message". A customer's message is recorded by the server as an admin notification, while
 * an admin's message goes out as a device push to the token extra, with the apiKey in its
 * Authorization header. Each test waits with waitFor until both the server record and
 * activity.messages hold the message, since both arrive asynchronously.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
    }

    /**
     * isAdmin picks the role, customerName is the sender name shown in the rows, and storeId and
     * apiKey reappear in the admin notification and in the push header.
     */
    private fun prefs(isAdmin: Boolean, name: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("isAdmin", isAdmin).putString("customerName", name).putString("storeId", "1")
                .putString("apiKey", "server-key").commit()
    }

    /**
     * extras runs with the Intent as its receiver, so a test can write bare putExtra calls.
     */
    private fun open(extras: Intent.() -> Unit): ChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).apply(extras)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    private fun send(activity: ChatActivity, message: String) {
        activity.mContentViewBinding.reviewInput.setText(message)
        activity.mContentViewBinding.sendButton.performClick()
    }

    private fun shownRows(activity: ChatActivity): List<String> {
        val list = activity.mContentViewBinding.reviewList
        // measure(0, 0) passes UNSPECIFIED specs; the layout with 1000 by 2000 bounds is what
        // makes the list create a child for each message, and without it childCount stays 0.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Each row is a LinearLayout whose first TextView holds the sender name and whose second
        // holds the text.
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i) as LinearLayout
            (row.getChildAt(0) as TextView).text.toString() + ": " + (row.getChildAt(1) as TextView).text
        }
    }

    @Test
    fun customerMessageIsStoredShownAndNotifiesTheAdmin() {
        prefs(false, "Maria")
        val activity = open { putExtra("user_name", "Maria"); putExtra("user_id", "cust-1") }
        send(activity, "Is the lamp in stock?")
        // The server's notification and the activity's own messages list fill at different times,
        // so the wait needs both.
        waitFor { ShopServer.chatAdminNotifications.isNotEmpty() && activity.messages.isNotEmpty() }

        // The notification carries the storeId from the preferences, an id of "1", the text, the
        // user_id extra as customerToken and the sender name.
        assertEquals(listOf(mapOf("storeId" to "1", "id" to "1", "message" to "Is the lamp in stock?",
                "customerToken" to "cust-1", "name" to "Maria")), ShopServer.chatAdminNotifications.toList())
        assertEquals(listOf("Maria: Is the lamp in stock?"), shownRows(activity))
        // The input is cleared once the message has been sent.
        assertEquals("", activity.mContentViewBinding.reviewInput.text.toString())
        // Each stored message gets a Long timestamp.
        assertTrue(activity.messages[0]["timestamp"] is Long)
    }

    @Test
    fun sendingBeforeTypingSendsNothing() {
        prefs(false, "Maria")
        val activity = open { putExtra("user_name", "Maria"); putExtra("user_id", "cust-3") }
        // The send button is clicked with nothing typed.
        activity.mContentViewBinding.sendButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty input is neither stored nor sent to the admin.
        assertTrue(activity.messages.isEmpty() && ShopServer.chatAdminNotifications.isEmpty())
    }

    @Test
    fun adminMessagePushesToTheCustomersDevice() {
        prefs(true, "Admin")
        // The token extra is the customer's device token, which the push is addressed to.
        val activity = open { putExtra("user_name", "Maria"); putExtra("user_id", "cust-2"); putExtra("token", "device-9") }
        send(activity, "Yes, two left.")
        waitFor { ShopServer.devicePushes.isNotEmpty() && activity.messages.isNotEmpty() }

        assertEquals(1, ShopServer.devicePushes.size)
        val push = ShopServer.devicePushes[0]
        assertEquals("device-9", push["to"])
        // The header is "key=" followed by the apiKey from the preferences.
        assertEquals("key=server-key", push["Authorization"])
        // The push's data field is a JSON string holding the message and the customer's token.
        val data = JSONObject(push["data"]!!)
        assertEquals("Yes, two left.", data.getString("message"))
        assertEquals("cust-2", data.getString("customerToken"))
        // An admin's message produces no admin notification.
        assertTrue(ShopServer.chatAdminNotifications.isEmpty())
        assertEquals(listOf("Admin: Yes, two left."), shownRows(activity))
        // The conversation is kept under the customer's token, where the customer's screen reads it.
        assertEquals(1, open { putExtra("user_id", "cust-2") }.also { waitFor { it.messages.isNotEmpty() } }.messages.size)
    }
}
