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
import app.common.LayoutIds
import app.common.StringIds
import app.databinding.WebPaymentActivityBinding
import app.address.listeners.PaymentWebViewClient
import app.shop.core.utils.dialogs.AlertDialogHelper

class WebPaymentActivity : BaseActivity() {

    var startPaymentUrl: String? = null
    var paymentSuccessUrls = arrayListOf<String>()
    var paymentCancelUrls = arrayListOf<String>()
    var paymentFailureUrls = arrayListOf<String>()
    internal lateinit var mBinding: WebPaymentActivityBinding

    /**
     * Pressing back asks for confirmation first; only the confirm button reports the payment as
     * cancelled, while dismiss keeps the payment page open.
     */
    override fun onBackPressed() {
        AlertDialogHelper.showAlertDialog(this, getString(StringIds.cancel_payment), getString(StringIds.cancel_payment_alert_msg), true, getString(StringIds.cancel_payment), DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            showDeniedAndFinish()
        }, getString(StringIds.dismiss))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_web_payment)
        supportActionBar?.title = getString(StringIds.activity_title_web_payment)

        // This stays null when the extra is missing, and it is then passed to loadUrl as is.
        startPaymentUrl = intent.extras?.getString("startPaymentUrl")
        // Missing URL lists become empty lists, so these fields are never null.
        paymentSuccessUrls = intent.extras?.getStringArrayList("paymentSuccessUrl") ?: arrayListOf()
        paymentCancelUrls = intent.extras?.getStringArrayList("paymentCancelUrl") ?: arrayListOf()
        paymentFailureUrls = intent.extras?.getStringArrayList("paymentFailureUrl") ?: arrayListOf()
        mBinding.paymentWebview.requestFocus(View.FOCUS_DOWN)
        mBinding.paymentWebview.webViewClient = PaymentWebViewClient(this)

        // Clear cookies left from earlier sessions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) CookieManager.getInstance().removeAllCookies(null)
        else CookieManager.getInstance().removeAllCookie()

        mBinding.paymentWebview.loadUrl(startPaymentUrl)
        mBinding.paymentWebview.settings.javaScriptEnabled = true
        mBinding.paymentWebview.settings.domStorageEnabled = true
    }

    /**
     * Returns true without calling super, so no menu items are added here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * The denial toast shows only for non-empty text, and any earlier toast is cancelled so they
     * don't stack. The launching intent is returned with RESULT_CANCELED.
     */
    private fun showDeniedAndFinish() {
        val message = getString(StringIds.payment_denied)
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

}
