/*
 * Tests the wish list sharing form against the stub ShopServer. setUp resets the server, writes an
 * apiKey and an accessToken into the customerPreference preferences, reaches the form the way a
 * user does through the share button of MyWishListActivity, and picks the two EditTexts and the
 * first Button out of the view tree by position. One test submits a valid form, waits until the
 * activity finishes and compares the share request the server recorded; the other checks that each
 * validation message shows as a toast and that no request is sent.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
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

@RunWith(RobolectricTestRunner::class)
class WishListSharingActivityTest {

    private lateinit var activity: WishListSharingActivity
    private lateinit var username: EditText
    private lateinit var secret: EditText
    private lateinit var submit: Button

    @Before
    fun setUp() {
        // The server is started and reset before each test, so the recorded wishListShares below
        // belong to this test.
        ShopServer.start().reset()
        // commit() writes synchronously, so the values are stored before any activity is built;
        // the accessToken comes back in the recorded share request.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("apiKey", "key-1").putString("accessToken", "token-7").commit()
        // The form opens from the wish list's share button.
        val wishList = Robolectric.buildActivity(MyWishListActivity::class.java).setup().get()
        // Under Robolectric the click only records the intent it would start; the next line builds
        // the form from that intent so it gets whatever extras the wish list passed.
        wishList.mContentViewBinding.shareBtn.performClick()
        activity = Robolectric.buildActivity(WishListSharingActivity::class.java, shadowOf(wishList).nextStartedActivity).setup().get()
        // The fields are taken by their order in a depth-first walk of the layout: the first
        // EditText is the email list and the second the message, so reordering the layout changes
        // which is which.
        val fields = views(activity.mContentViewBinding.root, EditText::class.java)
        username = fields[0]
        secret = fields[1]
        submit = views(activity.mContentViewBinding.root, Button::class.java)[0]
    }

    /**
     * Walks the tree depth-first with children in index order and returns every view of the type;
     * the children of a matching view are not searched, and any other non-group view adds nothing.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        // cast cannot return null for a view that isInstance accepted; the !! only narrows the
        // type.
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun sharesTheWishListWithWhatTheFormHolds() {
        // The hints of the TextInputLayouts in layout order, followed by the button's text.
        assertEquals(listOf("Email addresses, separated by commas", "Message", "Share"),
                views(activity.mContentViewBinding.root, TextInputLayout::class.java).map { it.hint.toString() } + submit.text.toString())
        username.setText("maria@example.com, li@example.com")
        secret.setText("gift-list")
        submit.performClick()
        // The request completes off the main thread, so the loop sleeps 10 ms at a time and drains
        // the main looper until the activity finishes, giving up after 10 seconds and letting the
        // assertions report what arrived.
        val end = System.currentTimeMillis() + 10000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Exactly one share request reached the server, carrying the stored accessToken and both
        // fields as typed; the addresses stay one comma-separated string.
        assertEquals(listOf(mapOf("accessToken" to "token-7", "username" to "maria@example.com, li@example.com", "secret" to "gift-list")),
                ShopServer.wishListShares.toList())
        assertEquals("Your wish list has been shared.", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyFieldOrAnAddressThatIsNoEmailIsReported() {
        // The email field holds text that is no email address, and the message is left empty.
        username.setText("maria")
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The missing message is reported first, and the toast is already there once the looper
        // has been idled.
        assertEquals("Message is required", ShadowToast.getTextOfLatestToast())
        secret.setText("gift-list")
        submit.performClick()
        // The address check answers later than the main looper idle, so waitFor polls until the
        // toast text changes.
        ShopServer.waitFor { ShadowToast.getTextOfLatestToast() != "Message is required" }
        assertEquals("Enter the email addresses to share with, separated by commas.", ShadowToast.getTextOfLatestToast())
        // Neither failed check sent a request, and the form stays open.
        assertTrue(ShopServer.wishListShares.isEmpty())
        assertFalse(activity.isFinishing)
    }
}
