/*
 * Checks how the home screen turns one location fix into a stored and displayed address. The
 * shadowed BasePendingResult captures each settings-check callback into a shared list instead of
 * running it, so every test answers the check itself through answerSettingsCheck. The
 * LocationManager shadow then delivers a fix, and idling the main looper lets home finish the
 * address lookup. Each test follows the order: open home, answer the check, deliver a fix, idle.
 * The tests also cover the permission request on a fresh install, the prompt to turn location on,
 * and a stored address that skips the lookup entirely.
 */
package app.ui.actions

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.common.helpers.prefs.ApiParams
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.ShadowGeocoderService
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import stubs.server.ShopServer

/**
 * The home screen's one-shot location lookup, which the home screen starts when no delivery
 * location is stored. The location services do not run here, so the settings check is answered as
 * play services would answer it, and the fix is handed over as the LocationManager would hand it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGeocoderService::class, HomeLocationListenerTest.ShadowPendingResult::class])
class HomeLocationListenerTest {

    /** Play services' pending result: keeps the callback set on it until the test answers it. */
    @Implements(BasePendingResult::class)
    class ShadowPendingResult {
        /**
         * This replaces the real setResultCallback, so play services never calls the callback. It
         * waits in callbacks until answerSettingsCheck removes it and answers it.
         */
        @Implementation
        fun setResultCallback(callback: ResultCallback<*>) {
            callbacks.add(callback)
        }

        companion object {
            /**
             * The list is static so the shadow and the test share it. It can outlive a single
             * test, which is why setUp clears it.
             */
            val callbacks = ArrayList<ResultCallback<*>>()
        }
    }

    @Before
    fun setUp() {
        // Opening the home screen loads the home page.
        ShopServer.start().reset()
        // Both lists are static state. Without clearing them, one test's geocoder entries or
        // unanswered callbacks would reach the next test and break the size check in
        // answerSettingsCheck.
        ShadowGeocoderService.addresses.clear()
        ShadowPendingResult.callbacks.clear()
        // Permission is granted by default so that opening home goes straight to the lookup.
        // askedForThePermission revokes it to reach the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun open() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Play services' answer to the one settings check asked for. */
    @Suppress("UNCHECKED_CAST")
    private fun answerSettingsCheck(status: Status) {
        // Exactly one pending check is expected. Zero means home never asked, and two means it
        // asked twice. The cast is unchecked because the list holds ResultCallback of any type.
        assertEquals(1, ShadowPendingResult.callbacks.size)
        (ShadowPendingResult.callbacks.removeAt(0) as ResultCallback<LocationSettingsResult>).onResult(LocationSettingsResult(status))
    }

    /**
     * The fix is tagged with the network provider, the same provider whose update listeners the
     * tests inspect.
     */
    private fun fixAt(latitude: Double, longitude: Double) =
            Location(LocationManager.NETWORK_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude }

    private fun lookUp(fix: Location): HomeActivity {
        val activity = open()
        answerSettingsCheck(Status(LocationSettingsStatusCodes.SUCCESS))
        // After a successful settings check, home shows the refresh spinner while it waits for a
        // fix. The tests later assert that the spinner stops.
        assertTrue(activity.mContentViewBinding.swipeRefresh.isRefreshing)
        shadowOf(activity.locationManager).simulateLocation(fix)
        // Idling runs whatever home posted to the main looper after the fix, so the address is in
        // place before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theFixsAddressIsStoredAndShownOnHome() {
        // The geocoder shadow gets an address for exactly the fix's coordinates, so the lookup
        // finds a match.
        ShadowGeocoderService.at(12.97, 77.59, "1 MG Road, Bengaluru", "Bengaluru", "Karnataka", "India")
        val activity = lookUp(fixAt(12.97, 77.59))
        // Both coordinates are compared as one list, so a failure shows the whole pair.
        assertEquals(listOf(12.97, 77.59), listOf(ApiParams.getLatitude(activity), ApiParams.getLongitude(activity)))
        assertEquals("1 MG Road, Bengaluru", ApiParams.getAddressLine(activity))
        assertEquals("1 MG Road, Bengaluru", activity.mContentViewBinding.addressDisplayTv.text.toString())
        assertFalse(activity.mContentViewBinding.swipeRefresh.isRefreshing)
    }

    @Test
    fun aFixWithNoAddressShowsTheFallbackText() {
        // No address was registered for 1.5, 2.5, so the lookup finds nothing. The stored address
        // line stays empty and the label shows the fallback string.
        val activity = lookUp(fixAt(1.5, 2.5))
        assertEquals("", ApiParams.getAddressLine(activity))
        assertEquals(activity.getString(R.string.unable_to_get_exact_address), activity.mContentViewBinding.addressDisplayTv.text.toString())
        assertFalse(activity.mContentViewBinding.swipeRefresh.isRefreshing)
    }

    /** Opens home on a fresh install and answers its settings check; home then asks for the permission. */
    private fun askedForThePermission(): Pair<HomeActivity, ShadowActivity.PermissionsRequest> {
        // Permission is denied before opening, so home takes the permission-request path after its
        // settings check.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = open()
        answerSettingsCheck(Status(LocationSettingsStatusCodes.SUCCESS))
        // The recorded request holds the code and permissions that the tests hand back through
        // onRequestPermissionsResult.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        return Pair(activity, asked)
    }

    @Test
    fun aFreshInstallAsksForThePermissionAndShowsTheAddressOnceGranted() {
        ShadowGeocoderService.at(12.97, 77.59, "1 MG Road, Bengaluru", "Bengaluru", "Karnataka", "India")
        val (activity, asked) = askedForThePermission()
        // The permission is granted on the application before the result is reported, so home's
        // own permission checks also see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Granting the permission starts a new settings check, which needs its own answer before a
        // fix can arrive.
        answerSettingsCheck(Status(LocationSettingsStatusCodes.SUCCESS))
        shadowOf(activity.locationManager).simulateLocation(fixAt(12.97, 77.59))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1 MG Road, Bengaluru", activity.mContentViewBinding.addressDisplayTv.text.toString())
    }

    @Test
    fun aRefusedPermissionSaysTheLocationIsUnavailable() {
        val (activity, asked) = askedForThePermission()
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.unable_to_get_exact_address), activity.mContentViewBinding.addressDisplayTv.text.toString())
        assertFalse(activity.mContentViewBinding.swipeRefresh.isRefreshing)
    }

    @Test
    fun aStoredLocationAsksForNoFix() {
        // A stored address line is enough for home to skip the lookup, so no settings-check
        // callback is ever registered.
        ApiParams.setAddressLine(RuntimeEnvironment.getApplication(), "4 Canal Street, Pune")
        open()
        assertTrue(ShadowPendingResult.callbacks.isEmpty())
    }

    /** Home's settings check asks to turn location on (LocationResolutionCallback's prompt). */
    private fun promptedToTurnLocationOn(): HomeActivity {
        val activity = open()
        // An empty intent serves as the resolution. Together with RESOLUTION_REQUIRED, it makes
        // home start the resolution for a result.
        val resolution = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        answerSettingsCheck(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, resolution))
        // Home starts the prompt with request code 1013, and the tests feed the same code back
        // through callOnActivityResult.
        assertEquals(1013, shadowOf(activity).lastIntentSenderRequest.requestCode)
        return activity
    }

    @Test
    fun locationTurnedOnFromTheSettingsPromptAsksAgain() {
        val activity = promptedToTurnLocationOn()
        // RESULT_OK from the prompt makes home run the settings check again.
        shadowOf(activity).callOnActivityResult(1013, Activity.RESULT_OK, null)
        answerSettingsCheck(Status(LocationSettingsStatusCodes.SUCCESS))
        // After the second successful check, the binding's mCallback is the only listener for
        // network updates. This shows the lookup was registered exactly once.
        assertEquals(listOf(activity.mContentViewBinding.mCallback), shadowOf(activity.locationManager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER))
    }

    @Test
    fun decliningToTurnLocationOnSaysTheLocationIsUnavailable() {
        val activity = promptedToTurnLocationOn()
        // RESULT_CANCELED ends the lookup: the label shows the fallback text and the spinner
        // stops.
        shadowOf(activity).callOnActivityResult(1013, Activity.RESULT_CANCELED, null)
        assertEquals(activity.getString(R.string.unable_to_get_exact_address), activity.mContentViewBinding.addressDisplayTv.text.toString())
        assertFalse(activity.mContentViewBinding.swipeRefresh.isRefreshing)
    }
}
