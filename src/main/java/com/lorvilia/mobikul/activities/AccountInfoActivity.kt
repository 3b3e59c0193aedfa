/*
 * Loads the signed-in customer's account details and lets the customer change the prefix and
 * suffix or delete the account. onCreate binds the layout and calls retry(), which fetches the
 * account with the request params and customer token. A successful reply goes to bindAccountInfo,
 * which fills both spinners and wires the save and delete buttons around that one response model.
 * The save request and the delete confirmation both read that same model, so they act on whatever
 * it holds when tapped. A failed load shows the formatted error in a dialog that can call retry()
 * again; a failed save shows it as a toast.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.address.listeners.AccountPrefixListener
import app.address.listeners.AccountSuffixListener
import app.common.StringUtils
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityAccountInfoBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.AccountDeleteListener
import app.ui.actions.AccountDeleter
import app.ui.actions.DialogDismissListener
import app.ui.actions.RetryDialogClickListener
import app.ui.actions.RetryPresenter
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's account: prefix and suffix chosen from spinners (AccountPrefixListener,
 * AccountSuffixListener) and saved, and deleting the account once confirmed (AccountDeleteListener).
 * A failed load offers to try again.
 */
class AccountInfoActivity : BaseActivity(), RetryPresenter {

    /**
     * Set in onCreate before the first request, so every callback below can reach it.
     */
    lateinit var mContentViewBinding: ActivityAccountInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_info)
        retry()
    }

    /**
     * This is also the retry target: each call repeats the whole load, and a success rebinds the
     * spinners, adapters and buttons from the new model.
     */
    override fun retry() {
        ApiClient.getRetrofit().create(ApiDetails::class.java).getAccountInfo(ApiParams.getRequestParams(this), ApiParams.getCustomerToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AccountInfoResponseModel>(this, true) {
                    override fun onNext(t: AccountInfoResponseModel) {
                        super.onNext(t)
                        if (t.success) {
                            bindAccountInfo(t)
                        } else {
                            // BaseActivity closes the screen only for "customerNotExist"; any
                            // other refusal leaves the screen as it was.
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Try again hands this activity to RetryDialogClickListener as its
                        // RetryPresenter, which leads back to retry().
                        StringUtils.createDialog(AlertDialog.Builder(this@AccountInfoActivity, R.style.AlertDialogTheme)
                                .setMessage(ErrorMessageFormatter.format(this@AccountInfoActivity, e))
                                .setPositiveButton(R.string.try_again, RetryDialogClickListener(this@AccountInfoActivity))
                                .setNegativeButton(R.string.dismiss, DialogDismissListener), this@AccountInfoActivity)!!.show()
                    }
                })
    }

    /**
     * The spinners show the account's prefix and suffix before their listeners are set, since a
     * listener stores whatever its spinner shows.
     */
    private fun bindAccountInfo(model: AccountInfoResponseModel) {
        mContentViewBinding.data = model
        mContentViewBinding.prefixSpinner.adapter = ArrayAdapter(this, R.layout.custom_spinner_item, model.prefixOptions)
        // indexOf gives -1 when the stored prefix is not among the options, and coerceAtLeast
        // turns that into 0. With options ["Mr", "Ms"] and a stored "Dr", the spinner shows "Mr".
        mContentViewBinding.prefixSpinner.setSelection(model.prefixOptions.indexOf(model.prefixValue).coerceAtLeast(0))
        mContentViewBinding.prefixSpinner.onItemSelectedListener = AccountPrefixListener(this)
        mContentViewBinding.suffixSpinner.adapter = ArrayAdapter(this, R.layout.custom_spinner_item, model.suffixOptions)
        mContentViewBinding.suffixSpinner.setSelection(model.suffixOptions.indexOf(model.suffixValue).coerceAtLeast(0))
        mContentViewBinding.suffixSpinner.onItemSelectedListener = AccountSuffixListener(this)
        // The lambda keeps this response's model, so a later successful reload replaces the
        // listener with one holding the newer model.
        mContentViewBinding.saveAccountButton.setOnClickListener { saveAccountInfo(model) }
        mContentViewBinding.deleteAccountButton.setOnClickListener {
            // Kept in the BaseActivity field mCustomDialog; the positive button passes the same
            // model to AccountDeleteListener, with an AccountDeleter built on this screen.
            mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.delete_account)
                    .setMessage(R.string.are_you_sure)
                    .setPositiveButton(R.string.delete, AccountDeleteListener(AccountDeleter(this), model))
                    .setNegativeButton(R.string.cancel, DialogDismissListener)
                    .create()
            mCustomDialog?.show()
        }
    }

    /**
     * Sends the chosen prefix and suffix; the server's message says whether they were saved.
     */
    private fun saveAccountInfo(model: AccountInfoResponseModel) {
        ApiClient.getRetrofit().create(ApiDetails::class.java).saveAccountInfo(ApiParams.getRequestParams(this), ApiParams.getCustomerToken(this),
                model.prefixValue, model.suffixValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(this, true) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        // The server's message is shown for both outcomes; a refusal is also
                        // handed to onFailureResponse.
                        showToast(t.message)
                        if (!t.success) {
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(ErrorMessageFormatter.format(this@AccountInfoActivity, e))
                    }
                })
    }

    /**
     * Cancelling the previous toast first keeps a single toast on screen when messages come
     * quickly.
     */
    private fun showToast(message: String?) {
        mToast?.cancel()
        mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        mToast!!.show()
    }
}
