/*
 * Handles the result of the forgot-password request for the dialog held by a
 * ForgotPasswordDialogHolder. Both outcomes call the ApiSubscriber base handler first. They then
 * stop the dialog's loader and cancel any toast the activity is still showing before showing a
 * long one. Only a successful response also closes the dialog.
 */
package app.ui.actions

import android.content.Context
import android.widget.Toast
import com.mbillshop.android.R
import app.network.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import app.common.StringUtils

class ForgotPasswordResponseCallback(private val forgotPasswordFragment: ForgotPasswordDialogHolder,
                                     context: Context,
                                     showProgress: Boolean) :
        ApiSubscriber<BaseModel>(context, showProgress) {

    override fun onNext(forgotPasswordResponseModel: BaseModel) {
        super.onNext(forgotPasswordResponseModel)
        forgotPasswordFragment.mForgotPasswordDialogFragment.loader.setLoading(false)
        // Forced non-null, so this throws if the dialog fragment has detached before the response
        // arrives; the cast below also requires a BaseActivity host.
        val context = forgotPasswordFragment.mForgotPasswordDialogFragment.context!!
        val message = forgotPasswordResponseModel.message
        // An empty server message shows no toast, but a successful response still dismisses the
        // dialog below.
        if (message.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            StringUtils.createToast(context, message, Toast.LENGTH_LONG, activity)!!.show()
        }
        if (forgotPasswordResponseModel.success) {
            // Allowing state loss lets the dismissal run even after the activity has saved its
            // state.
            forgotPasswordFragment.mForgotPasswordDialogFragment.dismissAllowingStateLoss()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        forgotPasswordFragment.mForgotPasswordDialogFragment.loader.setLoading(false)
        val context = forgotPasswordFragment.mForgotPasswordDialogFragment.context!!
        // The server's error is not shown; the user always sees the generic localized message.
        val errorMessage = forgotPasswordFragment.mForgotPasswordDialogFragment.getString(R.string.something_went_wrong)
        if (errorMessage.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            StringUtils.createToast(context, errorMessage, Toast.LENGTH_LONG, activity)!!.show()
        }
    }
}
