/*
 * Robolectric tests of screens built from the factory intents of MobikulApplication. The tests
 * check four things. Some screens only need to inflate the expected data-binding layout. The
 * customer list must reload, sending If-None-Match the second time. Failed or missing loads must
 * show the right toast. Finally, the become-seller form is checked for both an accepted and a
 * refused request. Every test starts from a started and reset ShopServer, and the helper `open`
 * builds whatever activity an intent names.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityCatalogBinding
import app.databinding.ActivityProductDetailsBinding
import app.seller.databinding.ActivityContactSellerBinding
import app.seller.model.holder.ItemViewHolder
import com.lorvilia.mobikul.helpers.MobikulApplication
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

/**
 * The screens the application's factories name beyond the seller's main ones: the ones that only
 * show their layout, the customers list and the request to become a seller.
 */
@RunWith(RobolectricTestRunner::class)
class SellerFactoryScreensTest {

    /**
     * The application is read on each access and cast to MobikulApplication, which provides the
     * intent factories used below.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MobikulApplication

    @Before
    fun setUp() {
        ShopServer.start().reset()
    }

    /**
     * The activity class is looked up by the intent's component name and built with the intent, so
     * its extras reach it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun layoutOnlyScreensOpenOnTheirLayouts() {
        val screens = listOf(
                app.getCatalogProductExtendedIntent(app) to ActivityCatalogBinding::class.java,
                app.getProductDetailsExtendedIntent(app) to ActivityProductDetailsBinding::class.java,
                Intent(app, ContactSellerActivity::class.java).putExtra("sellerId", 7).putExtra("productId", "42") to ActivityContactSellerBinding::class.java)
        // Each intent is paired with the binding class expected on the root view of its content.
        for ((intent, bindingClass) in screens) {
            // The first child of android.R.id.content is the inflated layout, and
            // DataBindingUtil.getBinding returns the binding attached to it.
            val root = open(intent).findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            assertEquals(bindingClass, DataBindingUtil.getBinding<ViewDataBinding>(root)!!.javaClass)
        }
    }

    @Test
    fun customerListShowsTheSellersCustomersEachTimeItOpens() {
        ShopServer.sellerCustomers.add(mapOf("name" to "Maria Lopez"))
        ShopServer.sellerCustomers.add(mapOf("name" to "Ravi Kumar"))
        // Opened again with the customers unchanged, the list is answered with HTTP 304.
        for (time in 1..2) {
            // The loop opens a new activity on each pass, with the same two customers on the
            // server.
            val activity = open(app.getCustomerListIntent(app)) as CustomerListActivity
            waitFor { activity.customerListResponse.customerList.size == 2 }
            val list = activity.mContentViewBinding.customersRv
            // Measuring and laying out the RecyclerView makes it create child views, so childCount
            // covers both rows.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            assertEquals(listOf("Maria Lopez", "Ravi Kumar"),
                    (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as ItemViewHolder).binding!!.label.text.toString() })
            // The first request carries no If-None-Match header, and the second, for unchanged
            // data, does (time == 2).
            assertEquals(time == 2, ShopServer.takeRequest().getHeader("If-None-Match") != null)
        }
    }

    @Test
    fun failedLoadsSaySo() {
        // An admin customer is stored so that every intent in the list can start and send its
        // request.
        prefs().edit().putString("storeId", "1").putString("customerToken", "cust-6").putBoolean("isAdmin", true).commit()
        val failed = listOf(app.getChatIntent(app), app.getCustomerListIntent(app), app.getSellerDashboardIntent(app),
                app.getProductDetailsExtendedIntent(app).putExtra("productId", "42"))
        for (intent in failed) {
            // Each screen's load is made to fail.
            ShopServer.failNextRequest()
            val activity = open(intent)
            waitFor { ShadowToast.getLatestToast() != null }
            // The class name is passed as the assertion message, so a failure shows which screen
            // gave the wrong toast.
            assertEquals(intent.component!!.className, app.getString(R.string.server_error), ShadowToast.getTextOfLatestToast())
            // Clearing the toasts makes the next waitFor wait for the next screen's own toast.
            ShadowToast.reset()
            // The dashboard's stats have nothing to show after its failed load.
            (activity as? SellerDashboardActivity)?.mContentViewBinding?.statsLayout?.performClick()
        }
        // Product id "404" and seller id "404" each expect a not-found toast instead of the server
        // error.
        open(app.getProductDetailsExtendedIntent(app).putExtra("productId", "404"))
        waitFor { ShadowToast.getTextOfLatestToast() == "The product does not exist." }
        open(app.getSellerProfileIntent(app).putExtra("sellerId", "404"))
        waitFor { ShadowToast.getTextOfLatestToast() == "The seller does not exist." }
        // When the become-seller request fails, the form must stay open.
        ShopServer.failNextRequest()
        val activity = becomeSeller("Maria Lopez")
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.server_error) }
        assertFalse(activity.isFinishing)
    }

    private fun prefs() = app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)

    /**
     * The helper stores a customer with name and email, checks that the form is prefilled from
     * them, fills the rest and submits. It does not wait for the answer.
     */
    private fun becomeSeller(name: String): BecomeSellerActivity {
        prefs().edit().putString("storeId", "1").putString("customerToken", "cust-5").putString("customerName", "Maria")
                .putString("customerEmail", "maria@example.com").commit()
        val activity = open(app.getBecomeSellerIntent(app)) as BecomeSellerActivity
        // Idling lets the form fill in its fields from the preferences before they are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Maria", activity.mContentViewBinding.nameInput.text.toString())
        assertEquals("maria@example.com", activity.mContentViewBinding.emailInput.text.toString())
        activity.mContentViewBinding.nameInput.setText(name)
        activity.mContentViewBinding.addressInput.setText("12 Hill Road, Pune")
        activity.mContentViewBinding.phoneInput.setText("98200 00000")
        activity.mContentViewBinding.submitButton.performClick()
        return activity
    }

    @Test
    fun acceptedRequestMakesThePendingSeller() {
        val activity = becomeSeller("Maria Lopez")
        waitFor { activity.isFinishing }

        // Exactly one partner request is recorded, with the typed name, address and phone and the
        // email taken from the preferences.
        assertEquals(listOf(mapOf("storeId" to "1", "customerToken" to "cust-5", "name" to "Maria Lopez",
                "address" to "12 Hill Road, Pune", "phone" to "98200 00000", "email" to "maria@example.com")), ShopServer.partnerRequests.toList())
        // An accepted request marks the customer both as seller and as pending seller.
        assertTrue(prefs().getBoolean("isSeller", false))
        assertTrue(prefs().getBoolean("isPendingSeller", false))
        assertEquals("Your request has been sent to the admin.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedRequestKeepsTheFormAndTheCustomer() {
        // A blank name of one space is sent, and the request is refused with "Name is required.".
        val activity = becomeSeller(" ")
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Name is required.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // After the refusal the form stays open and isSeller is still false.
        assertFalse(prefs().getBoolean("isSeller", false))
    }
}
