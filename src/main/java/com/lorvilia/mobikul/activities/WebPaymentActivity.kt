/*
 * Shows a payment page in a WebView. The start URL and the lists of success, cancel and failure
 * URLs come from the launching intent, and a PaymentWebViewClient built with this activity is
 * attached to the view. Stored cookies are cleared before loading, and JavaScript and DOM storage
 * are then enabled on the same view. Pressing back asks for confirmation, and confirming ends the
 * activity through showDeniedAndFinish with RESULT_CANCELED.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityWebPaymentBinding
import app.address.listeners.PaymentWebViewClient
import app.shop.core.utils.dialogs.AlertDialogHelper
import com.mbillshop.android.R

class WebPaymentActivity : BaseActivity() {

    var startPaymentUrl: String? = null
    /**
     * These lists are filled in onCreate, and a missing extra becomes an empty list, so they are
     * never null after that.
     */
    var paymentSuccessUrls = arrayListOf<String>()
    var paymentCancelUrls = arrayListOf<String>()
    var paymentFailureUrls = arrayListOf<String>()
    internal lateinit var mBinding: ActivityWebPaymentBinding

    override fun onBackPressed() {
        // Back does not leave at once: only the confirm button of this dialog finishes the
        // activity, and the dismiss button keeps the page open.
        AlertDialogHelper.showAlertDialog(this, getString(R.string.cancel_payment), getString(R.string.cancel_payment_alert_msg), true, getString(R.string.cancel_payment), DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            showDeniedAndFinish()
        }, getString(R.string.dismiss))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_payment)
        supportActionBar?.title = getString(R.string.activity_title_web_payment)

        // This stays null when the extra is missing, and then nothing is loaded (as WebView does
        // with a null URL).
        startPaymentUrl = intent.extras?.getString("startPaymentUrl")
        paymentSuccessUrls = intent.extras?.getStringArrayList("paymentSuccessUrl") ?: arrayListOf()
        paymentCancelUrls = intent.extras?.getStringArrayList("paymentCancelUrl") ?: arrayListOf()
        paymentFailureUrls = intent.extras?.getStringArrayList("paymentFailureUrl") ?: arrayListOf()
        mBinding.paymentWebview.requestFocus(View.FOCUS_DOWN)
        mBinding.paymentWebview.webViewClient = PaymentWebViewClient(this)

        // Clear cookies left from earlier sessions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) CookieManager.getInstance().removeAllCookies(null)
        else CookieManager.getInstance().removeAllCookie()

        startPaymentUrl?.let { mBinding.paymentWebview.loadUrl(it) }
        mBinding.paymentWebview.settings.javaScriptEnabled = true
        mBinding.paymentWebview.settings.domStorageEnabled = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * The toast shows only when the message resource is non-empty, and any earlier toast is
     * cancelled first so toasts do not queue up.
     */
    fun showDeniedAndFinish() {
        val message = getString(R.string.payment_denied)
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
        // The launching intent itself is passed as result data, so the caller gets its own extras
        // back along with the cancel code.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

}
