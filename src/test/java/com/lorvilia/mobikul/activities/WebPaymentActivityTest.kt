/*
 * Drives the web payment screen under Robolectric: setUp opens it with one start URL and a
 * one-element list each for success, cancel and failure, and the tests then hand links to the
 * WebView's client and read how the activity ends. follow returns the client's
 * shouldOverrideUrlLoading answer, so false means the WebView loads the page itself and true means
 * the activity took the link over. The finishing flag, the result code and the latest toast
 * together tell the outcomes apart. The back test goes through the confirmation dialog, once with
 * each button.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebPaymentActivityTest {

    private lateinit var activity: WebPaymentActivity
    private lateinit var webView: WebView

    @Before
    fun setUp() {
        // The three outcome URLs go in as string array lists, so the activity is given a list of
        // URLs for each outcome; here each list holds a single URL.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebPaymentActivity::class.java)
                .putExtra("startPaymentUrl", "https://pay.example/start")
                .putStringArrayListExtra("paymentSuccessUrl", arrayListOf("https://pay.example/ok"))
                .putStringArrayListExtra("paymentCancelUrl", arrayListOf("https://pay.example/cancel"))
                .putStringArrayListExtra("paymentFailureUrl", arrayListOf("https://pay.example/fail"))
        // setup() takes the activity through create, start and resume, so the start URL has
        // already been handed to the WebView when a test begins.
        activity = Robolectric.buildActivity(WebPaymentActivity::class.java, intent).setup().get()
        // The WebView is looked up once; follow and the first test both reach its client and load
        // record through its shadow.
        webView = activity.findViewById<WebView>(R.id.payment_webview)!!
    }

    /** The WebView asks its client before it follows a link. */
    private fun follow(url: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)

    @Test
    fun opensTheStartUrlAndLoadsOtherPages() {
        // lastLoadedUrl is the shadow's record of the last loadUrl call, so this checks that
        // creating the activity requested the start page.
        assertEquals("https://pay.example/start", shadowOf(webView).lastLoadedUrl)
        // A URL on none of the three lists is left to the WebView, and the activity keeps running.
        assertFalse(follow("https://pay.example/3ds"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun successUrlFinishesOk() {
        // A success URL is taken over and the activity finishes with RESULT_OK; no toast shows on
        // this path.
        assertTrue(follow("https://pay.example/ok"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * Cancel and failure share one outcome: the link is taken over, the activity finishes with
     * RESULT_CANCELED and the payment_denied text is the latest toast.
     */
    private fun assertDeniedAndCancelled(url: String) {
        assertTrue(follow(url))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(activity.getString(R.string.payment_denied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelUrlShowsTheDenialAndFinishesCancelled() = assertDeniedAndCancelled("https://pay.example/cancel")

    @Test
    fun failureUrlShowsTheDenialAndFinishesCancelled() = assertDeniedAndCancelled("https://pay.example/fail")

    @Test
    fun backAsksBeforeCancelling() {
        // A back press does not leave at once; it opens an AlertDialog that the test reads as the
        // latest dialog.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button dismisses the dialog; idling the main looper runs any posted work,
        // so a finish it triggered would show up in the check below.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)

        // The second back press, answered with the positive button, cancels the payment and
        // finishes the activity.
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
