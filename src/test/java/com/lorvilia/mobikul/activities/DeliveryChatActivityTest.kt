/*
 * Robolectric tests for DeliveryChatActivity, each opened for an order increment id, against the
 * ShopServer stub and the Firebase Realtime Database client. setUp resets the stub and stores a
 * customer name in the customerPreference file, and the test expects sent rows to carry that name.
 * One test pushes a message under the order's node, sends another through the input, and then
 * checks both rendered rows and the notification the stub recorded. The other test makes the send
 * request fail and expects a toast.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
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
class DeliveryChatActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
        // commit() writes synchronously, so the name is stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerName", "Ana").commit()
    }

    private fun open(incrementId: String): DeliveryChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryChatActivity::class.java).putExtra("incrementId", incrementId)
        return Robolectric.buildActivity(DeliveryChatActivity::class.java, intent).setup().get()
    }

    private fun shownRows(activity: DeliveryChatActivity): List<String> {
        val list = activity.mContentViewBinding.deliveryChatMessages
        // Measure and lay out the list so its rows exist as child views before they are read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Each row is expected to be a LinearLayout holding the sender's name in its first
        // TextView and the message in its second.
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i) as LinearLayout
            (row.getChildAt(0) as TextView).text.toString() + ": " + (row.getChildAt(1) as TextView).text
        }
    }

    private fun send(activity: DeliveryChatActivity, message: String) {
        activity.mContentViewBinding.deliveryChatInput.setText(message)
        activity.mContentViewBinding.deliveryChatSend.performClick()
    }

    @Test
    fun messagesPushedToTheConversationAppearAndSentOnesNotifyTheServer() {
        val activity = open("100000021")
        FirebaseDatabase.getInstance().getReference("deliveryChat").child("100000021").push()
                .updateChildren(mapOf("name" to "Ravi", "msg" to "I am at the gate."))
        send(activity, "Coming down.")
        // Wait for both the server notification and two messages, because the pushed and the sent
        // message each arrive asynchronously.
        waitFor { ShopServer.deliveryChatNotifications.isNotEmpty() && activity.messages.size == 2 }

        assertEquals(listOf("Ravi: I am at the gate.", "Ana: Coming down."), shownRows(activity))
        assertEquals(listOf(mapOf("incrementId" to "100000021", "message" to "Coming down.")),
                ShopServer.deliveryChatNotifications.toList())
        // The input is expected to be emptied after a successful send.
        assertEquals("", activity.mContentViewBinding.deliveryChatInput.text.toString())
    }

    @Test
    fun aFailedSendIsReported() {
        val activity = open("100000022")
        ShopServer.failNextRequest()
        send(activity, "Where are you?")
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Server error", ShadowToast.getTextOfLatestToast())
    }
}
