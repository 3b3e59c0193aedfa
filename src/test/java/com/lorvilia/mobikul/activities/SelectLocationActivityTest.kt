/*
 * Checks the delivery location picker, using shadows for the geocoder and for pending results. The
 * captured pending-result callbacks are answered by hand to complete the location settings check.
 * Setup clears the stub server, the geocoder's addresses and the captured callbacks, then seeds
 * two places for search. Each way of choosing a place should write the same six preference keys
 * and finish with RESULT_OK. The ways tested are search, the confirmed current address, the
 * current-location entry, the map picker's result, and the map screen reached from home. When the
 * cart holds items, a dialog asks first, and only the positive button saves the place and empties
 * the cart.
 */
package com.lorvilia.mobikul.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.common.helpers.prefs.ApiParams
import app.databinding.LocationPickerBinding
import app.ui.actions.HomeLocationListenerTest
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.mbillshop.android.R
import com.mobikul.locationpicker.AddressPickerActivity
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
import org.robolectric.annotation.Config
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

/**
 * The delivery location picker. The location services do not run here, so a fix is handed to the
 * screen as the LocationManager would hand it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGeocoderService::class, HomeLocationListenerTest.ShadowPendingResult::class])
class SelectLocationActivityTest {

    /**
     * The activity writes the chosen place to this same `customerPreference` file, and `stored()`
     * reads it back from here.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        ShopServer.start().reset()
        ShadowGeocoderService.addresses.clear()
        HomeLocationListenerTest.ShadowPendingResult.callbacks.clear()
        // Place p1 carries locality, state and country parts, which search results store alongside
        // the address line. Place p2 has none of these parts.
        ShopServer.places.add(ShopServer.Place("p1", "4 Canal Street, Pune", 18.52, 73.85,
                mapOf("locality" to "Pune", "administrative_area_level_1" to "Maharashtra", "country" to "India")))
        ShopServer.places.add(ShopServer.Place("p2", "9 Hill Road, Mumbai", 19.07, 72.87))
    }

    private fun open(): SelectLocationActivity = Robolectric.buildActivity(SelectLocationActivity::class.java).setup().get()

    private fun fillCart() {
        // Cart id c7 with a count of 2 makes the cart non-empty, which is what triggers the
        // warning dialog.
        prefs.edit().putString("cartId", "c7").putInt("cartCount", 2).commit()
    }

    /**
     * Reads the six keys in a fixed order; a key that was never written reads as null, so six
     * nulls mean nothing was saved.
     */
    private fun stored() = listOf("latitude", "longitude", "addressLine", "locality", "adminArea", "countryName").map { prefs.getString(it, null) }

    private fun SelectLocationActivity.binding() = mContentViewBinding as LocationPickerBinding

    /**
     * The screen counts as having returned a place only if it is finishing and its result code is
     * RESULT_OK.
     */
    private fun SelectLocationActivity.returnedOk() = isFinishing && shadowOf(this).resultCode == Activity.RESULT_OK

    /**
     * Throws if no dialog was created, since it dereferences `mCustomDialog` and its message view.
     */
    private fun SelectLocationActivity.dialogMessage() = mCustomDialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** Types into the search box and picks the first prediction with the keys. */
    private fun search(activity: SelectLocationActivity, text: String) {
        val field: AutoCompleteTextView = activity.mContentViewBinding.autocompleteEditText
        field.requestFocus()
        field.setText(text)
        // Each query used here matches exactly one seeded place, so a count of 1 means the
        // predictions for this text have arrived.
        waitFor { activity.autocompleteAdapter.count == 1 }
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        // DPAD_DOWN highlights the first prediction and ENTER picks it, each sent as a down and up
        // pair like a hardware key press.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) {
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
    }

    @Test
    fun placeChosenBySearchIsStoredAndReturned() {
        val activity = open()
        search(activity, "canal")
        // The clear button appears as soon as the box has text.
        assertEquals(View.VISIBLE, activity.mContentViewBinding.clearButton.visibility)
        // Picking a place with an empty cart saves it and finishes without asking.
        waitFor { activity.isFinishing }
        assertEquals(listOf("18.52", "73.85", "4 Canal Street, Pune", "Pune", "Maharashtra", "India"), stored())
        assertTrue(activity.returnedOk())
    }

    @Test
    fun theControlsShowAndTheCurrentAddressIsConfirmedOnceThePermissionIsGranted() {
        // The geocoder shadow answers these coordinates with this address, so the location fix
        // given later resolves to it.
        ShadowGeocoderService.at(12.97, 77.59, "1 MG Road, Bengaluru", "Bengaluru", "Karnataka", "India")
        val activity = open()
        val binding = activity.binding()
        // The first child of the picker and confirm containers carries each one's label.
        assertEquals(listOf(activity.getString(R.string.pick_on_map), activity.getString(R.string.confirm_location)),
                listOf(binding.pickerContainer, binding.confirmContainer).map { (it.getChildAt(0) as TextView).text.toString() })
        binding.autocompleteEditText.setText("canal")
        // Typing shows the clear button with its icon; clicking it empties the box and hides the
        // button again.
        assertTrue(binding.clearButton.drawable != null && binding.clearButton.visibility == View.VISIBLE)
        binding.clearButton.performClick()
        assertEquals("", binding.autocompleteEditText.text.toString())
        assertEquals(View.GONE, binding.clearButton.visibility)

        // Removes the oldest captured callback and answers it with SUCCESS, so the location
        // settings check passes.
        @Suppress("UNCHECKED_CAST")
        fun answerSettingsCheck() = (HomeLocationListenerTest.ShadowPendingResult.callbacks.removeAt(0) as ResultCallback<LocationSettingsResult>)
                .onResult(LocationSettingsResult(Status(LocationSettingsStatusCodes.SUCCESS)))
        // The first settings answer is what leads to the request for fine location permission.
        answerSettingsCheck()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // The grant is given on the application's shadow before the result is delivered, so a
        // permission check made in the callback also sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // After the grant the screen runs the settings check again, and this second answer lets
        // location updates begin.
        answerSettingsCheck()
        // The fix goes through the shadow LocationManager, as the system would deliver it. Idling
        // the looper lets the geocoded address reach `currentAddressTv`.
        shadowOf(activity.locationManager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 12.97; longitude = 77.59 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1 MG Road, Bengaluru", binding.currentAddressTv.text.toString())

        binding.confirmContainer.performClick()
        assertEquals(listOf("12.97", "77.59", "1 MG Road, Bengaluru", "Bengaluru", "Karnataka", "India"), stored())
        assertTrue(activity.returnedOk())
    }

    @Test
    fun theCurrentLocationEntrySelectsTheDevicesAddress() {
        ShadowGeocoderService.at(12.97, 77.59, "1 MG Road, Bengaluru", "Bengaluru", "Karnataka", "India")
        val activity = open()
        // Calling `onLocationChanged` directly gives the screen a fix without the permission and
        // settings steps.
        activity.onLocationChanged(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 12.97; longitude = 77.59 })
        // The current-location entry saves the geocoded address, just as confirming it does.
        activity.binding().recentSearchesContainer.performClick()
        assertEquals(listOf("12.97", "77.59", "1 MG Road, Bengaluru", "Bengaluru", "Karnataka", "India"), stored())
        assertTrue(activity.returnedOk())
    }

    @Test
    fun confirmingTheCurrentAddressWithItemsInTheCartAsksFirstThenEmptiesTheCart() {
        fillCart()
        ShadowGeocoderService.at(12.97, 77.59, "1 MG Road, Bengaluru", "Bengaluru", "Karnataka", "India")
        val activity = open()
        activity.onLocationChanged(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 12.97; longitude = 77.59 })
        assertEquals("1 MG Road, Bengaluru", activity.mContentViewBinding.currentAddressTv.text.toString())
        // Once the address has arrived, its progress bar is hidden.
        assertEquals(View.GONE, activity.mContentViewBinding.currentAddressProgressBar.visibility)

        activity.binding().confirmContainer.performClick()
        assertEquals(activity.getString(R.string.cart_will_be_empty), activity.dialogMessage())
        // While the dialog is open nothing has been saved.
        assertEquals(listOf(null, null, null, null, null, null), stored())
        activity.mCustomDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("12.97", "77.59", "1 MG Road, Bengaluru", "Bengaluru", "Karnataka", "India"), stored())
        // After the positive button, the cart count is 0 and the cart id reads as an empty string.
        assertEquals(0, ApiParams.getCartItemCount(activity))
        assertEquals("", ApiParams.getCartId(activity))
        assertTrue(activity.returnedOk())
    }

    @Test
    fun cancellingTheCartWarningKeepsTheLocationAndTheCart() {
        fillCart()
        val activity = open()
        // With items in the cart, picking a search result opens the warning dialog instead of
        // finishing.
        search(activity, "canal")
        waitFor { activity.mCustomDialog?.isShowing == true }
        activity.mCustomDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.mCustomDialog!!.isShowing)
        // The negative button closes the dialog and leaves the preferences empty, the cart count
        // at 2 and the screen open.
        assertEquals(listOf(null, null, null, null, null, null), stored())
        assertEquals(2, ApiParams.getCartItemCount(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theMapPickersAddressIsStoredAndReturned() {
        val activity = open()
        activity.binding().pickerContainer.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The picker entry starts the address picker for a result.
        assertEquals(AddressPickerActivity::class.java.name, started.intent.component!!.className)
        // The value that `at` returns is put in the intent as the `address` extra, in the form the
        // picker would return it.
        val picked = ShadowGeocoderService.at(19.07, 72.87, "9 Hill Road, Mumbai", "Mumbai", "Maharashtra", "India")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("address", picked))

        assertEquals(listOf("19.07", "72.87", "9 Hill Road, Mumbai", "Mumbai", "Maharashtra", "India"), stored())
        assertTrue(activity.returnedOk())
    }

    @Test
    fun theMapScreenOpenedFromHereConfirmsThePlaceThatHomeThenShows() {
        ShadowGeocoderService.at(19.07, 72.87, "9 Hill Road, Mumbai", "Mumbai", "Maharashtra", "India")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Tapping the address on home starts this picker for a result, and the started intent is
        // reused to build it.
        home.mContentViewBinding.addressDisplayTv.performClick()
        val toLocation = shadowOf(home).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(SelectLocationActivity::class.java, toLocation.intent).setup().get()
        val entry = activity.findViewById<TextView>(R.id.select_on_map)!!
        assertEquals(activity.getString(R.string.activity_title_select_location_from_map), entry.text.toString())
        entry.performClick()
        val toMap = shadowOf(activity).nextStartedActivityForResult
        val map = Robolectric.buildActivity(SelectLocationFromMapActivity::class.java, toMap.intent).setup().get()
        // Reuses the other test's fake map and centres it on the Mumbai coordinates that the
        // geocoder answers for.
        map.onMapReady(SelectLocationFromMapActivityTest.MapOnScreen(map, LatLng(19.07, 72.87)).googleMap)
        // The map screen's current-location button moves the fake camera. Idling runs the posted
        // camera-idle callback, which looks up the address under the centre.
        map.findViewById<View>(R.id.current_location_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        map.mContentViewBinding.confirmLocationBtn.performClick()
        // Each screen's result code and intent are fed back by hand to the screen that started it,
        // first map to picker, then picker to home.
        shadowOf(activity).receiveResult(toMap.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        assertTrue(activity.returnedOk())

        shadowOf(home).receiveResult(toLocation.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Home shows the address chosen on the map after both results have come back.
        assertEquals("9 Hill Road, Mumbai", home.mContentViewBinding.addressDisplayTv.text.toString())
    }
}
