/*
 * Drives the account screen against the stub shop server. It covers loading the customer's prefix
 * and suffix into spinners, changing them, deleting the account after a confirming dialog, and the
 * messages for a failed load or save. setUp stores one customer on the server and writes the same
 * token into customerPreference, so the screen loads that customer. Each test calls waitFor until
 * the asynchronous server answer has reached the binding or finished the screen.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
class AccountInfoActivityTest {

    @Before
    fun setUp() {
        // Spinners select as on a device: the listener hears the choice after the next layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        ShopServer.start().reset()
        // This token must match the one written to preferences. The prefix and suffix give the
        // spinners their starting choices.
        ShopServer.customers.add(mapOf("email" to "ann@example.com", "customerToken" to "ann-token", "prefix" to "Ms.", "suffix" to "Jr."))
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerToken", "ann-token").commit()
    }

    @After
    fun tearDown() {
        // The property is process-wide, so it is cleared after each test to keep it out of other
        // test classes.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun prefixAndSuffixAreChosenAndTheAccountIsDeletedOnceConfirmed() {
        val activity = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        waitFor { activity.mContentViewBinding.data != null }
        val binding = activity.mContentViewBinding
        // The spinners open on the account's own prefix and suffix.
        assertEquals("Ms.", binding.prefixSpinner.selectedItem)
        assertEquals("Jr.", binding.suffixSpinner.selectedItem)
        assertEquals("Ms.", binding.data!!.prefixValue)

        // Positions 3 and 2 are expected to hold "Dr." and "Sr.". The data changes only after
        // idling lets the selection listeners run.
        binding.prefixSpinner.setSelection(3)
        binding.suffixSpinner.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Dr.", binding.data!!.prefixValue)
        assertEquals("Sr.", binding.data!!.suffixValue)

        binding.deleteAccountButton.performClick()
        (activity.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The server's customer list is empty, which shows the delete reached it.
        assertTrue(ShopServer.customers.isEmpty())
        assertEquals("Your account has been deleted.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedOrRefusedSaveSaysWhy() {
        val activity = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        waitFor { activity.mContentViewBinding.data != null }
        // Only the next request fails, so the second save does reach the server. Clearing
        // customers makes the server report that the account is gone, and the screen finishes.
        ShopServer.failNextRequest()
        activity.mContentViewBinding.saveAccountButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Server error" }
        ShopServer.customers.clear()
        activity.mContentViewBinding.saveAccountButton.performClick()
        waitFor { activity.isFinishing }
        assertEquals("This account no longer exists.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedLoadSaysSoAndIsTriedAgain() {
        // The first load fails and the dialog reports it. Because only one request was set to
        // fail, the retry from the dialog's positive button succeeds.
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals("Server error", activity.mCustomDialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())

        (activity.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.mContentViewBinding.data != null }
        assertEquals("Ms.", activity.mContentViewBinding.prefixSpinner.selectedItem)
    }
}
