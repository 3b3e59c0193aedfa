/*
 * Tests the seller list that leads into ChatActivity. setUp registers two sellers on the stub
 * server, each with a name, an email, a device token and a customerToken. The first test checks
 * that the names show in the server's order and that tapping a row starts ChatActivity with that
 * seller's name as user_name, customerToken as user_id and device token as token. The second
 * enters through the app's chat intent as an admin, sends a message from the seller's chat and
 * checks the push's target and key.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.os.Looper
import app.seller.model.holder.ItemViewHolder
import com.lorvilia.mobikul.helpers.MobikulApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class ChatWithSellersActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
        // customerToken becomes the chat's user_id and token the address of any push sent from
        // that chat.
        ShopServer.chatSellers.add(mapOf("name" to "Lamp House", "email" to "lamps@example.com", "token" to "device-1", "customerToken" to "seller-1"))
        ShopServer.chatSellers.add(mapOf("name" to "Tea Corner", "email" to "tea@example.com", "token" to "device-2", "customerToken" to "seller-2"))
    }

    @Test
    fun listsTheSellersAndOpensTheChatWithOne() {
        val activity = Robolectric.buildActivity(ChatWithSellersActivity::class.java).setup().get()
        // The sellers load asynchronously; waitFor holds the test until both have arrived.
        waitFor { activity.sellers.size == 2 }
        val list = activity.mContentViewBinding.sellersRv
        // Without a measure and layout the RecyclerView has no children to read or click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Lamp House", "Tea Corner"),
                (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as ItemViewHolder).binding!!.label.text.toString() })

        // The second row carries the second seller's values into the started intent.
        list.getChildAt(1).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("Tea Corner", chat.getStringExtra("user_name"))
        assertEquals("seller-2", chat.getStringExtra("user_id"))
        assertEquals("device-2", chat.getStringExtra("token"))
    }

    @Test
    fun aSellersPushCarriesTheKeyFromTheSellersList() {
        val app = RuntimeEnvironment.getApplication() as MobikulApplication
        // The admin role makes a message sent from the chat go out as a device push.
        app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("isAdmin", true).commit()
        // getChatIntent is the app's own way into the seller list, so the test starts there rather
        // than with a bare intent.
        val activity = Robolectric.buildActivity(ChatWithSellersActivity::class.java, app.getChatIntent(app)).setup().get()
        waitFor { activity.sellers.size == 2 }
        val list = activity.mContentViewBinding.sellersRv
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        // The chat is built from the intent the row started, so it carries the first seller's
        // extras.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        chat.mContentViewBinding.reviewInput.setText("Your lamp has shipped.")
        chat.mContentViewBinding.sendButton.performClick()
        waitFor { ShopServer.devicePushes.isNotEmpty() }
        assertEquals("device-1", ShopServer.devicePushes[0]["to"])
        // No apiKey is stored in this test, and the header still carries the server's
        // CHAT_API_KEY, reached by way of the seller list.
        assertEquals("key=${ShopServer.CHAT_API_KEY}", ShopServer.devicePushes[0]["Authorization"])
    }
}
