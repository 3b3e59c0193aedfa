/*
 * Robolectric tests that drive DashboardActivity and the screens it starts against the ShopServer
 * stub, which is reset before each test. Three of the tests go through openDashboardFromTheDrawer.
 * It seeds customers, a country, addresses and downloadable products on the stub, signs in from
 * the launched home screen, and builds the dashboard from the intent started by the drawer's
 * account entry. From there each test clicks a dashboard button, builds the next activity from the
 * dashboard's next started intent, and polls with waitFor until that screen's loaded data binding
 * arrives before asserting. The spinner test sets a Robolectric system property and clears it in a
 * finally block, so other tests keep the default spinner behaviour.
 */
package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mbillshop.android.AppStart.Companion.launch
import com.mbillshop.android.AppStart.Companion.openSignIn
import com.mbillshop.android.AppStart.Companion.shownTexts
import com.mbillshop.android.AppStart.Companion.signIn
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    @Before
    fun setUp() {
        // Reset the stub before every test so that data seeded by an earlier test cannot show up
        // in this one.
        ShopServer.start().reset()
    }

    @Test
    fun theTitleShowsOnlyWhileTheAppBarIsCollapsed() {
        // setup() takes the activity through create, start and resume, so the view binding is
        // already inflated when it is read below.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val binding = activity.mContentViewBinding

        // Collapse without animation, then drain the main looper so the pending offset callback
        // runs before the title is checked.
        binding.appBarLayout.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Dashboard", binding.collapsingToolbar.title)

        binding.appBarLayout.setExpanded(true, false)
        shadowOf(Looper.getMainLooper()).idle()
        // When expanded, the title is expected to be a single space, not an empty string, so the
        // assertion relies on that exact value.
        assertEquals(" ", binding.collapsingToolbar.title)
    }

    @Test
    fun aFailedLoadOfTheAddressesSaysSo() {
        // The dashboard's first request fails and is expected to surface as the "Server error"
        // toast. The check polls because the reply is not there yet when setup() returns.
        ShopServer.failNextRequest()
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        waitFor { ShadowToast.getTextOfLatestToast() == "Server error" }
    }

    /**
     * From the launcher, Ann (with an address, as Bob has, and a downloadable product) signs in
     * through the drawer and opens her dashboard from the drawer's account entry, which shows her
     * name.
     */
    private fun openDashboardFromTheDrawer(): ActivityController<DashboardActivity> {
        // The customer is added after launch() and before signing in, so the stub knows them for
        // the sign-in that follows.
        val home = launch()
        ShopServer.customers.add(mapOf("email" to "ann@example.com", "password" to "ann-secret", "name" to "Ann",
                "customerId" to "3", "customerToken" to "ann-token", "prefix" to "Ms.", "suffix" to ""))
        ShopServer.countries.add(mapOf("country_id" to "IN", "name" to "India", "isStateRequired" to false, "states" to emptyList<Any>()))
        val address = mapOf("firstname" to "Ann", "lastname" to "Lee", "street" to "4 Canal Street", "city" to "Pune",
                "postcode" to "411001", "telephone" to "020 1234", "country_id" to "IN", "countryName" to "India")
        // The two addresses have the same fields and differ only by owner token. Showing exactly
        // one row therefore proves the dashboard filters by the signed-in customer's token.
        ShopServer.addresses["1"] = address + ("customerToken" to "bob-token")
        ShopServer.addresses["2"] = address + ("customerToken" to "ann-token")
        ShopServer.downloadableProducts["ann-token"] = listOf(mapOf("productName" to "Guide", "incrementId" to "100000001", "status" to "available"))
        // signIn returns true on a successful sign-in, after which the drawer's account entry
        // carries the customer's name.
        assertTrue(signIn(home, openSignIn(home), "ann@example.com", "ann-secret"))
        val account = home.supportFragmentManager.findFragmentById(R.id.navigation_view)!!.requireView().findViewById<TextView>(R.id.nav_drawer_account)!!
        assertEquals("Ann", account.text.toString())
        account.performClick()
        // The dashboard is built from the intent the account click started, so it gets the same
        // extras the app passes. The controller is returned rather than the activity so a caller
        // can pause and resume it.
        return Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(home).nextStartedActivity).setup()
    }

    @Test
    fun accountInformationSavesTheChosenPrefixAndSuffix() {
        // Spinners select as on a device: the listener hears the choice after the next layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val dashboard = openDashboardFromTheDrawer().get()
            dashboard.mContentViewBinding.accountInfoBtn.performClick()
            val info = Robolectric.buildActivity(AccountInfoActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
            waitFor { info.mContentViewBinding.data != null }
            val binding = info.mContentViewBinding
            assertEquals(listOf("Prefix", "Ms.", "Suffix", "Save", "Delete account"), shownTexts(binding.root))
            // The stored suffix is empty, so the suffix spinner is expected to have the empty
            // entry selected.
            assertEquals("", binding.suffixSpinner.selectedItem)

            // The test expects positions 3 and 2 to be "Dr." and "Sr.". Idling lets the real
            // selection logic notify the listeners before Save reads the choices.
            binding.prefixSpinner.setSelection(3)
            binding.suffixSpinner.setSelection(2)
            shadowOf(Looper.getMainLooper()).idle()
            binding.saveAccountButton.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Your account information has been saved." }
            // The stub's first customer record is the one seeded in openDashboardFromTheDrawer, so
            // its prefix and suffix show what Save sent.
            assertEquals("Dr." to "Sr.", ShopServer.customers[0]["prefix"] to ShopServer.customers[0]["suffix"])

            dashboard.mContentViewBinding.accountInfoBtn.performClick()
            // A fresh AccountInfoActivity loads again from the stub, which proves the saved values
            // round-trip and are not just left in the first screen's spinners.
            val again = Robolectric.buildActivity(AccountInfoActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
            waitFor { again.mContentViewBinding.data != null }
            assertEquals("Dr." to "Sr.", again.mContentViewBinding.prefixSpinner.selectedItem to again.mContentViewBinding.suffixSpinner.selectedItem)
        } finally {
            // Clearing in finally stops real spinner selection from carrying into other tests,
            // even when an assertion fails.
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    @Test
    fun theDashboardLeadsToAccountInformationTheOwnAddressesAndTheDownloadableProducts() {
        val controller = openDashboardFromTheDrawer()
        val dashboard = controller.get()
        val binding = dashboard.mContentViewBinding
        // Addresses load asynchronously, so wait for the first row. Only the signed-in customer's
        // address appears, with its fields joined by commas.
        waitFor { binding.addressesLayout.childCount > 0 }
        assertEquals(listOf("Ann Lee, 4 Canal Street, Pune, 411001, India"), shownTexts(binding.addressesLayout))

        binding.accountInfoBtn.performClick()
        val info = Robolectric.buildActivity(AccountInfoActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        waitFor { info.mContentViewBinding.data != null }
        assertEquals("Ms.", info.mContentViewBinding.data!!.prefixValue)

        // Clicking an address row opens the editor prefilled with that address.
        binding.addressesLayout.getChildAt(0).performClick()
        val edit = Robolectric.buildActivity(AddEditAddressActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        waitFor { edit.mContentViewBinding.data != null }
        assertEquals("4 Canal Street", edit.mContentViewBinding.streetEditText.text.toString())
        edit.mContentViewBinding.streetEditText.setText("9 Hill Road")
        edit.mContentViewBinding.saveButton.performClick()
        waitFor { edit.isFinishing }
        // Pausing and resuming the dashboard is expected to reload the list, and waitFor covers
        // the asynchronous reply that shows the edited street.
        controller.pause().resume()
        waitFor { shownTexts(binding.addressesLayout) == listOf("Ann Lee, 9 Hill Road, Pune, 411001, India") }

        binding.addAddressBtn.performClick()
        val add = Robolectric.buildActivity(AddEditAddressActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        waitFor { add.mContentViewBinding.data != null }
        // The add button opens the same editor with an empty street field.
        assertEquals("", add.mContentViewBinding.streetEditText.text.toString())

        binding.downloadableProductsBtn.performClick()
        val downloads = Robolectric.buildActivity(MyDownloadableProductsActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        // One product is seeded for the signed-in token, so the list is expected to hold exactly
        // one item.
        waitFor { downloads.mContentViewBinding.downloadableProductsRv.adapter!!.itemCount == 1 }
    }

    @Test
    fun deletingTheAccountSignsOutAndTheDrawerOffersSignInAgain() {
        val dashboard = openDashboardFromTheDrawer().get()
        dashboard.mContentViewBinding.accountInfoBtn.performClick()
        val info = Robolectric.buildActivity(AccountInfoActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        waitFor { info.mContentViewBinding.data != null }
        // The delete button shows a confirmation dialog, and its positive button confirms the
        // deletion.
        info.mContentViewBinding.deleteAccountButton.performClick()
        (info.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { info.isFinishing }

        val started = shadowOf(info).nextStartedActivity
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that bit alone, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A new HomeActivity built from that intent shows "Sign in" in the drawer, which shows the
        // session was cleared.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        val account = home.supportFragmentManager.findFragmentById(R.id.navigation_view)!!.requireView().findViewById<TextView>(R.id.nav_drawer_account)!!
        assertEquals("Sign in", account.text.toString())
        account.performClick()
        // The sign-in entry now starts LoginAndSignUpActivity for a result.
        assertEquals(LoginAndSignUpActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }
}
