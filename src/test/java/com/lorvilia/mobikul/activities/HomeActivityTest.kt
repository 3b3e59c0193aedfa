/*
 * Robolectric tests of HomeActivity's navigation drawer, a SellerDrawerFragment, and the entries
 * it shows for a guest, a customer, a seller and an admin. Some tests write the session straight
 * into the customerPreference file with the local signIn helper before launching. Others launch
 * first and sign in through AppStart's sign-in sheet against the ShopServer stub. entry searches
 * the drawer's view tree for a TextView with given text, and clickAndGetStarted clicks that view
 * and returns the class name of the activity it started.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.seller.drawer.SellerDrawerFragment
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity
import com.lorvilia.mobikulmp.activities.ChatWithSellersActivity
import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import com.lorvilia.mobikulmp.activities.SellerOriginActivity
import com.lorvilia.mobikulmp.helpers.MarketplaceApplication
import com.mbillshop.android.AppStart.Companion.launch
import com.mbillshop.android.AppStart.Companion.openSignIn
import com.mbillshop.android.AppStart.Companion.signIn
import com.mbillshop.android.AppStart.Companion.shownTexts
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Marks the session as signed in and stores each flag. A Boolean value is stored as a boolean
     * and anything else as its string, which lets a test store a flag as text.
     */
    private fun signIn(vararg flags: Pair<String, Any>) {
        val editor = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true)
        for ((key, value) in flags) {
            // For example, ("isSeller" to true) stores a boolean, while ("isAdmin" to "true")
            // stores the string "true".
            if (value is Boolean) editor.putBoolean(key, value) else editor.putString(key, value.toString())
        }
        editor.commit()
    }

    private fun drawerOf(activity: HomeActivity) =
            activity.supportFragmentManager.findFragmentById(R.id.navigation_view) as SellerDrawerFragment

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null if none does; for a ViewGroup, children are searched in order.
     */
    private fun entry(view: View, text: String): TextView? = when (view) {
        is TextView -> if (view.text.toString() == text) view else null
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { entry(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun clickAndGetStarted(activity: HomeActivity, text: String): String {
        entry(drawerOf(activity).requireView(), text)!!.performClick()
        // nextStartedActivity removes the intent it returns, so each click is checked against its
        // own intent.
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun appStartsFromTheManifestOnHomeWhereAGuestSignsInAsASellerAfterAWrongPassword() {
        val activity = launch()
        // launch() is expected to start through the manifest, so the application object is a
        // MarketplaceApplication.
        assertTrue(activity.application is MarketplaceApplication)
        assertEquals(listOf("Sign in", "Marketplace", "Orders and returns", "Advanced search", "Settings"), shownTexts(drawerOf(activity).requireView()))
        assertEquals(MarketplaceLandingActivity::class.java.name, clickAndGetStarted(activity, "Marketplace"))
        ShopServer.customers.add(mapOf("email" to "sam@example.com", "password" to "sam-secret", "name" to "Sam",
                "customerId" to "5", "customerToken" to "sam-token", "isSeller" to "true"))
        val sheet = openSignIn(activity)
        // A wrong password returns false, shows the error toast and leaves the sheet added so the
        // user can try again.
        assertFalse(signIn(activity, sheet, "sam@example.com", "wrong"))
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)

        assertTrue(signIn(activity, sheet, "sam@example.com", "sam-secret"))
        // Once a seller signs in, the drawer lists the name first and then the seller entries, in
        // this exact order.
        assertEquals(listOf("Sam", "Marketplace", "Seller dashboard", "Seller profile", "Seller orders", "Attributes", "Add new product",
                "Seller products", "Transactions", "Customers", "Invoice print template", "Chat with admin",
                "Ask questions", "Shipping area", "Shipping rate", "Shipping origin", "Advanced search", "Settings"),
                shownTexts(drawerOf(activity).requireView()))
        val session = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
        // The same token is expected under both customerToken and accessToken.
        assertEquals(listOf("sam-token", "sam-token", "5", "Sam", "sam@example.com"),
                listOf("customerToken", "accessToken", "customerId", "customerName", "customerEmail").map { session.getString(it, null) })
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        signIn("isSeller" to true)
        val activity = launch()
        assertEquals(SellerDashboardActivity::class.java.name, clickAndGetStarted(activity, "Seller dashboard"))
        assertEquals(SellerOriginActivity::class.java.name, clickAndGetStarted(activity, "Shipping origin"))
    }

    @Test
    fun adminFlagStoredAsTextGivesTheSellersChat() {
        signIn("isSeller" to "true", "isAdmin" to "true")
        val activity = launch()
        val texts = shownTexts(drawerOf(activity).requireView())
        assertTrue(texts.contains("Chat with sellers"))
        // With isAdmin stored as text, "Chat with sellers" is expected to replace "Ask questions".
        assertTrue(!texts.contains("Ask questions"))
        assertEquals(ChatWithSellersActivity::class.java.name, clickAndGetStarted(activity, "Chat with sellers"))
    }

    @Test
    fun customerSignedInFromTheDrawerGetsOnlyBecomeSeller() {
        val activity = launch()
        ShopServer.customers.add(mapOf("email" to "cal@example.com", "password" to "cal-secret", "name" to "Cal",
                "customerId" to "6", "customerToken" to "cal-token"))
        assertTrue(signIn(activity, openSignIn(activity), "cal@example.com", "cal-secret"))
        // A customer without isSeller gets only "Become a seller" among the seller entries.
        assertEquals(listOf("Cal", "Marketplace", "Become a seller", "Advanced search", "Settings"), shownTexts(drawerOf(activity).requireView()))
        assertEquals(BecomeSellerActivity::class.java.name, clickAndGetStarted(activity, "Become a seller"))
    }
}
