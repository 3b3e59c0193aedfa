/*
 * Robolectric tests cover the seller's shipping origin screen. They check loading, address
 * predictions while typing, field validation and saving, error dialogs with retry and dismiss,
 * reuse of a cached origin on HTTP 304, and the offline copy. ShopServer keeps origins under
 * "storeId:customerId", so signIn stores both ids and each test seeds the key "1:<its own id>".
 * shown() reads the address, latitude and longitude fields. loaded() holds once an origin is bound
 * and isEditable is false, and tests wait on it before reading anything.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.seller.databinding.SellerOriginBindingImpl
import com.mbillshop.android.R
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The seller's shipping origin screen against the server stand-in. Each test signs in its own
 * seller, since the client repeats the ETag a URL answered with before (HTTP 304).
 */
@RunWith(RobolectricTestRunner::class)
class SellerOriginActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
    }

    private fun signIn(customerId: String) {
        // commit stores the ids synchronously, before the activity is built and asks for the
        // origin.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerId", customerId).putString("storeId", "1").commit()
    }

    /**
     * Builds the activity through create, start and resume, so its load request goes out during
     * the call.
     */
    private fun open(): SellerOriginActivity = Robolectric.buildActivity(SellerOriginActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SellerOriginActivity::class.java)).setup().get()

    private fun SellerOriginActivity.shown() = listOf(contentViewBinding.originSpinner.text.toString(),
            (contentViewBinding as SellerOriginBindingImpl).latitudeInput.text.toString(),
            (contentViewBinding as SellerOriginBindingImpl).longitudeInput.text.toString())

    /**
     * Both parts must hold; a bound origin while the screen is still editable does not count as
     * loaded.
     */
    private fun SellerOriginActivity.loaded() = contentViewBinding.sellerOrigin != null && contentViewBinding.isEditable == false

    private fun SellerOriginActivity.progress() = (contentViewBinding as SellerOriginBindingImpl).progressBar.visibility

    /**
     * Reads the message view of the current dialog; the !! throws when no dialog has been created.
     */
    private fun SellerOriginActivity.dialogMessage() = mCustomDialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The next load of an origin the server received (binding an address also asks for predictions). */
    private fun takeOriginLoad(): RecordedRequest {
        // The loop discards every request before the next origin load, so each call moves further
        // through the recorded requests.
        var request = ShopServer.takeRequest()
        while (request.requestUrl.encodedPath() != "/seller/origin") {
            request = ShopServer.takeRequest()
        }
        return request
    }

    private fun save(activity: SellerOriginActivity) {
        (activity.contentViewBinding as SellerOriginBindingImpl).saveOriginButton.performClick()
    }

    @Test
    fun loadShowsTheSavedOrigin() {
        signIn("load")
        ShopServer.origins["1:load"] = mapOf("address" to "12 Harbour Road", "latitude" to "12.5", "longitude" to "77.25")
        // The server answers only when the test lets go of it, so the screen is caught loading.
        val activity = synchronized(ShopServer) {
            // The progress check runs inside the lock; once the block exits, the server may
            // answer.
            open().also { assertEquals(View.VISIBLE, it.progress()) }
        }
        waitFor { activity.loaded() }
        assertEquals(listOf("12 Harbour Road", "12.5", "77.25"), activity.shown())
        assertEquals(View.GONE, activity.progress())
        // The action bar is titled with the shipping origin string.
        assertEquals(activity.getString(R.string.shipping_origin), activity.supportActionBar!!.title)
    }

    @Test
    fun typingGivesPredictionsAndPickingOneFillsTheOrigin() {
        signIn("pick")
        ShopServer.places.add(ShopServer.Place("p1", "4 Canal Street, Pune", 18.52, 73.85))
        ShopServer.places.add(ShopServer.Place("p2", "9 Hill Road, Mumbai", 19.07, 72.87))
        val activity = open()
        waitFor { activity.loaded() }
        val field = activity.contentViewBinding.originSpinner
        field.requestFocus()
        // Only the Pune place contains "canal", ignoring case, so exactly one prediction is
        // expected.
        field.setText("canal")
        waitFor { activity.autoCompleteAdapter!!.count == 1 }
        assertEquals("4 Canal Street, Pune", activity.autoCompleteAdapter!!.getItem(0).toString())

        // Picked from the drop-down with the keys: down to the first prediction, then enter.
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) {
            // Each key is sent as a press followed by a release, like a real key stroke.
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        // Latitude and longitude fill only after the pick has been handled, so the test waits for
        // the latitude value first.
        waitFor { activity.shown()[1] == "18.52" }
        assertEquals(listOf("4 Canal Street, Pune", "18.52", "73.85"), activity.shown())
    }

    @Test
    fun saveWithAnEmptyFieldShowsItsErrorAndSendsNothing() {
        signIn("empty")
        ShopServer.origins["1:empty"] = mapOf("address" to "12 Harbour Road", "latitude" to "12.5", "longitude" to "77.25")
        val activity = open()
        waitFor { activity.loaded() }
        (activity.contentViewBinding as SellerOriginBindingImpl).latitudeInput.setText("")
        (activity.contentViewBinding as SellerOriginBindingImpl).longitudeInput.setText("")
        assertEquals(activity.getString(R.string.save), (activity.contentViewBinding as SellerOriginBindingImpl).saveOriginButton.text.toString())
        save(activity)
        // The latitude error is read from addressLayout and the longitude error from zipLayout,
        // while cityLayout must have none.
        assertEquals("${activity.getString(R.string.latitude)} ${activity.getString(R.string.is_required)}",
                activity.contentViewBinding.addressLayout.error)
        assertEquals("${activity.getString(R.string.longitude)} ${activity.getString(R.string.is_required)}",
                activity.contentViewBinding.zipLayout.error)
        assertNull(activity.contentViewBinding.cityLayout.error)
        // Idling lets any request posted by the save run, so unchanged server values show that
        // nothing was sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12.5", ShopServer.origins["1:empty"]!!["latitude"])
        assertEquals("77.25", ShopServer.origins["1:empty"]!!["longitude"])
    }

    @Test
    fun validSaveIsWhatTheNextLoadShows() {
        signIn("save")
        ShopServer.origins["1:save"] = mapOf("address" to "12 Harbour Road", "latitude" to "12.5", "longitude" to "77.25")
        val activity = open()
        waitFor { activity.loaded() }
        activity.contentViewBinding.originSpinner.setText("3 Mill Lane")
        (activity.contentViewBinding as SellerOriginBindingImpl).latitudeInput.setText("13.08")
        (activity.contentViewBinding as SellerOriginBindingImpl).longitudeInput.setText("2.5")
        save(activity)
        // The toast text is the only signal that the save finished, so the test waits for it.
        waitFor { ShadowToast.getTextOfLatestToast() == "Origin saved." }
        assertEquals(View.GONE, activity.progress())
        assertEquals("13.08", ShopServer.origins["1:save"]!!["latitude"])

        // A new screen loads the origin again, so the values shown prove the save reached the
        // server.
        val next = open()
        waitFor { next.loaded() }
        assertEquals(listOf("3 Mill Lane", "13.08", "2.5"), next.shown())
    }

    @Test
    fun failedLoadShowsTheErrorDialogAndRetryReloads() {
        signIn("retry")
        ShopServer.origins["1:retry"] = mapOf("address" to "12 Harbour Road", "latitude" to "12.5", "longitude" to "77.25")
        // Only the first load fails; the retry below then succeeds against the seeded origin.
        ShopServer.failNextRequest()
        val activity = open()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals(activity.getString(R.string.server_error), activity.dialogMessage())
        // No origin was bound, so the screen shows nothing behind the dialog.
        assertNull(activity.contentViewBinding.sellerOrigin)

        // The positive button retries the load.
        activity.mCustomDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.loaded() }
        assertFalse(activity.mCustomDialog!!.isShowing)
        assertEquals(listOf("12 Harbour Road", "12.5", "77.25"), activity.shown())
    }

    @Test
    fun dismissClosesTheScreenWhenNothingWasBound() {
        signIn("dismiss")
        ShopServer.failNextRequest()
        val activity = open()
        waitFor { activity.mCustomDialog?.isShowing == true }
        // The negative button dismisses the dialog, and with no origin bound the activity
        // finishes.
        activity.mCustomDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cachedOriginShowsOnNotModified() {
        signIn("unchanged")
        ShopServer.origins["1:unchanged"] = mapOf("address" to "12 Harbour Road", "latitude" to "12.5", "longitude" to "77.25")
        val first = open()
        waitFor { first.loaded() }
        // The unchanged origin comes back as HTTP 304, without a body.
        val again = open()
        waitFor { again.loaded() }
        // The first load sends no If-None-Match header, and the second repeats the ETag it got.
        assertNull(takeOriginLoad().getHeader("If-None-Match"))
        assertNotNull(takeOriginLoad().getHeader("If-None-Match"))
        assertEquals(listOf("12 Harbour Road", "12.5", "77.25"), again.shown())
        // The 304 answer is shown from the cache without an error dialog ever being created.
        assertTrue(again.mCustomDialog == null)
    }

    @Test
    fun savedOriginShowsOffline() {
        signIn("offline")
        ShopServer.origins["1:offline"] = mapOf("address" to "12 Harbour Road", "latitude" to "12.5", "longitude" to "77.25")
        val activity = open()
        waitFor { activity.loaded() }
        // The saved origin becomes the offline copy.
        activity.contentViewBinding.originSpinner.setText("3 Mill Lane")
        save(activity)
        waitFor { ShadowToast.getTextOfLatestToast() == "Origin saved." }
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the device reports itself offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The next request fails as well, so the new screen can show only the saved copy.
        ShopServer.failNextRequest()
        val offline = open()
        waitFor { offline.loaded() }
        assertEquals(listOf("3 Mill Lane", "12.5", "77.25"), offline.shown())
        assertTrue(offline.mCustomDialog == null)
    }

    @Test
    fun unsuccessfulAnswerShowsItsMessage() {
        // An empty customer id gets an unsuccessful answer, and its message appears in the dialog.
        signIn("")
        val activity = open()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals("Sign in as a seller to set a shipping origin.", activity.dialogMessage())
        assertNull(activity.contentViewBinding.sellerOrigin)
    }
}
