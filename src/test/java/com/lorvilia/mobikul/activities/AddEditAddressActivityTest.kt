/*
 * Tests the address form against the stub shop server. It covers the country and state spinners,
 * editing a stored address, checking a typed email against existing customers, signing in from
 * that check's prompt, retrying a failed load, and saving with validation. setUp seeds two
 * countries, one with required states and one without, plus one customer. open writes the chosen
 * customer token into preferences, starts the form and waits for its data. Spinner listeners run
 * only when the main looper idles, so every selection is followed by an idle before any assertion.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mbillshop.android.AppStart.Companion.signIn
import com.mbillshop.android.AppStart.Companion.signInSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddEditAddressActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Spinners select as on a device: the listener hears the choice after the next layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        ShopServer.start().reset()
        // India requires a state and has regions 10 and 11. The second country requires none and
        // has no states. Together they exercise both branches of the state spinner.
        ShopServer.countries.add(mapOf("country_id" to "IN", "name" to "India", "isStateRequired" to true, "states" to listOf(
                mapOf("region_id" to 10, "name" to "Maharashtra"), mapOf("region_id" to 11, "name" to "Goa"))))
        ShopServer.countries.add(mapOf("country_id" to "AE", "name" to "United Arab Emirates", "isStateRequired" to false, "states" to emptyList<Any>()))
        ShopServer.customers.add(mapOf("email" to "ann@example.com", "customerToken" to "ann-token", "prefix" to "", "suffix" to ""))
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** Opens the form as the given customer (each test its own, so no answer is a repeated GET's 304). */
    private fun open(customerToken: String, addressId: String? = null): AddEditAddressActivity {
        // commit writes synchronously, so the token is in place when the activity reads it on
        // start.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putString("customerToken", customerToken).commit()
        val intent = Intent(context, AddEditAddressActivity::class.java)
        // Without an addressId the form opens empty for a new address. With one, the stored
        // address is loaded into the form.
        if (addressId != null) intent.putExtra("addressId", addressId)
        val activity = Robolectric.buildActivity(AddEditAddressActivity::class.java, intent).setup().get()
        waitFor { activity.mContentViewBinding.data != null }
        // Idling lets the selection listeners fired by the first layout run before the tests read
        // the data.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aCountryWithStatesFillsTheStateSpinnerAndOneWithoutClearsTheState() {
        val activity = open("new-address")
        val binding = activity.mContentViewBinding
        // The same addressData object is read again after later changes, so the form updates it in
        // place.
        val address = binding.data!!.addressData
        // The first country is chosen, and with it its first state.
        assertEquals("IN", address.country_id)
        assertTrue(binding.data!!.hasStateData)
        assertTrue(binding.data!!.stateRequired)
        assertEquals(listOf("Maharashtra", "Goa"), (0 until binding.stateSp.adapter.count).map { binding.stateSp.adapter.getItem(it) })
        // 10 is the region_id of the first state, which is chosen along with the first country.
        assertEquals(10, address.region_id)

        binding.stateSp.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(11, address.region_id)
        assertEquals("Goa", address.selectedRegion)

        // Position 1 is the country without states, so region_id resets to 0 and selectedRegion to
        // an empty string.
        binding.countrySpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("AE", address.country_id)
        assertEquals("United Arab Emirates", address.countryName)
        assertFalse(binding.data!!.hasStateData)
        assertFalse(binding.data!!.stateRequired)
        assertEquals(0, address.region_id)
        assertEquals("", address.selectedRegion)
    }

    @Test
    fun anEditedAddressKeepsItsRegionAndPrefixUntilTheCustomerChangesThem() {
        // Address "7" belongs to this token. It has a typed region and region_id 0, as used for a
        // country without states.
        ShopServer.addresses["7"] = mapOf("customerToken" to "edit-address", "country_id" to "AE", "region" to "Dubai Marina", "region_id" to 0, "prefix" to "Dr.", "suffix" to "Sr.")
        val activity = open("edit-address", "7")
        val binding = activity.mContentViewBinding
        val address = binding.data!!.addressData
        assertEquals("United Arab Emirates", binding.countrySpinner.selectedItem)
        assertEquals("Dubai Marina", address.region)
        assertEquals("Dr.", address.prefix)
        assertEquals("Sr.", address.suffix)

        binding.prefixSpinner.setSelection(1)
        binding.suffixSpinner.setSelection(1)
        // Switching countries away and back clears the typed region. The prefix and suffix picked
        // just before are kept.
        binding.countrySpinner.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        binding.countrySpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 of the prefix and suffix spinners is expected to hold "Mr." and "Jr.".
        assertEquals("Mr.", address.prefix)
        assertEquals("Jr.", address.suffix)
        assertEquals("", address.region)
    }

    private fun leaveEmailField(activity: AddEditAddressActivity, email: String) {
        val emailField = activity.mContentViewBinding.emailLayout.editText!!
        // The email is checked when focus leaves the field, so focus goes in, the text is set, and
        // focus moves on to the telephone field. The wait ends once isCheckingEmail is false
        // again.
        emailField.requestFocus()
        emailField.setText(email)
        activity.mContentViewBinding.telephoneEditText.requestFocus()
        waitFor { activity.mContentViewBinding.isCheckingEmail == false }
    }

    @Test
    fun anExistingCustomersEmailOffersToSignIn() {
        val activity = open("email-existing")
        leaveEmailField(activity, "ann@example.com")
        val dialog = activity.mCustomDialog as AlertDialog
        assertTrue(dialog.isShowing)

        // The positive button starts sign-in for a result with request code 1001 and dismisses the
        // dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginAndSignUpActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1001, started.requestCode)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun signingInFromThePromptReloadsTheFormForTheCustomerWithWhatWasTyped() {
        ShopServer.customers.add(mapOf("email" to "bea@example.com", "password" to "bea-secret", "name" to "Bea",
                "customerId" to "8", "customerToken" to "bea-token"))
        // The form is opened with no token set in this test, so its first form request carries an
        // empty customerToken.
        val activity = Robolectric.buildActivity(AddEditAddressActivity::class.java).setup().get()
        waitFor { activity.mContentViewBinding.data != null }
        val binding = activity.mContentViewBinding
        // The guest form is kept to detect the reload: after sign-in the binding holds a different
        // data object.
        val guestForm = binding.data
        binding.firstNameLayout.editText!!.setText("Bea")
        binding.countrySpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        binding.regionLayout.editText!!.setText("Dubai Marina")
        leaveEmailField(activity, "bea@example.com")
        (activity.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The test requires signIn to report true before it waits for the form to reload.
        assertTrue(signIn(activity, signInSheet(activity), "bea@example.com", "bea-secret"))

        waitFor { binding.data !== guestForm }
        shadowOf(Looper.getMainLooper()).idle()
        // This drains every recorded request and keeps only the form loads. The guest load and the
        // signed-in reload are expected in that order.
        val formRequests = generateSequence { ShopServer.takeRequestOrNull() }.filter { it.path!!.startsWith("/customer/addressForm") }
        assertEquals(listOf("", "bea-token"), formRequests.map { it.requestUrl.queryParameter("customerToken") }.toList())
        // The typed name, chosen country, typed region and email all carry over into the reloaded
        // form.
        assertEquals(listOf("Bea", "United Arab Emirates", "Dubai Marina", "bea@example.com"), listOf(binding.firstNameLayout.editText!!.text.toString(),
                binding.countrySpinner.selectedItem, binding.regionLayout.editText!!.text.toString(), binding.emailLayout.editText!!.text.toString()))
    }

    @Test
    fun aFailedLoadSaysSoAndIsTriedAgain() {
        // Only the first load fails. The retry from the dialog loads the form with India, the
        // first country, selected.
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(AddEditAddressActivity::class.java).setup().get()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals("Server error", activity.mCustomDialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())

        (activity.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.mContentViewBinding.data != null }
        assertEquals("India", activity.mContentViewBinding.countrySpinner.selectedItem)
    }

    @Test
    fun aNewEmailIsCheckedWithoutAPrompt() {
        val activity = open("email-new")
        leaveEmailField(activity, "new@example.com")
        // The first recorded request is the form load and is discarded. The second is the email
        // check, which carries the typed address as its email parameter.
        assertEquals("new@example.com", ShopServer.takeRequest().let { ShopServer.takeRequest() }.requestUrl.queryParameter("email"))
        // No customer has this email, so no dialog is ever created.
        assertNull(activity.mCustomDialog)
    }

    @Test
    fun anAddressIsSavedOnceItHasAStreetAndItsTypedRegionShowsAgain() {
        val activity = open("save-address")
        val binding = activity.mContentViewBinding
        // The form load is discarded so the later null check proves that the refused save sent
        // nothing.
        ShopServer.takeRequest()
        binding.countrySpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        // For a country without states, the state spinner is hidden and the free-text region field
        // is shown.
        assertEquals(View.GONE, binding.stateLayout.visibility)
        assertEquals(View.VISIBLE, binding.regionLayout.visibility)
        binding.firstNameLayout.editText!!.setText("Ann")
        binding.lastNameLayout.editText!!.setText("Lee")
        binding.cityLayout.editText!!.setText("Wiesbaden")
        binding.zipEditText.setText("65183")
        binding.telephoneEditText.setText("0611 1234")
        binding.regionLayout.editText!!.setText("Hesse")
        assertEquals("Save", binding.saveButton.text.toString())
        binding.saveButton.performClick()
        // Only the street is empty, so only the street field gets an error and no request is sent.
        assertEquals("Street address is required", binding.streetLayout.error.toString())
        assertNull(binding.cityLayout.error)
        assertNull(ShopServer.takeRequestOrNull())

        binding.streetEditText.setText("12 Rheinstrasse")
        binding.saveButton.performClick()
        // mIsLoading is true while the save is in flight. It is false once the save finishes the
        // screen.
        assertEquals(true, binding.mIsLoading)
        waitFor { activity.isFinishing }
        assertNull(binding.streetLayout.error)
        assertEquals(false, binding.mIsLoading)
        // The first address saved on the stub server gets id "1".
        val saved = ShopServer.addresses["1"]!!
        assertEquals(listOf("AE", "12 Rheinstrasse", "Hesse"), listOf(saved["country_id"], saved["street"], saved["region"]))

        // Reopening the saved address shows the typed region in a visible region field.
        val again = open("save-address", "1").mContentViewBinding
        assertEquals("Hesse", again.regionLayout.editText!!.text.toString())
        assertEquals("12 Rheinstrasse", again.streetEditText.text.toString())
        assertEquals(View.VISIBLE, again.regionLayout.visibility)
    }
}
