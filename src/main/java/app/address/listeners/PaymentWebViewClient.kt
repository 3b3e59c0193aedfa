/*
 * Ends the web payment screen when the web view is about to load one of the success, cancel or
 * failure URLs listed by the activity.
 */
package app.address.listeners

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorvilia.mobikul.activities.WebPaymentActivity

class PaymentWebViewClient(private val activity: WebPaymentActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // URLs must match exactly. A success URL returns RESULT_OK with the original intent.
        // Returning true keeps the web view from loading the URL.
        if (activity.paymentSuccessUrls.contains(url)) {
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finish()
            return true
        } else if (activity.paymentCancelUrls.contains(url) || activity.paymentFailureUrls.contains(url)) {
            activity.showDeniedAndFinish()
            return true
        }
        // Any other URL loads normally.
        return false
    }
}
