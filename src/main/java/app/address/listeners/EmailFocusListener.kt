/*
 * When the email field loses focus holding a well-formed address, asks the server whether a
 * customer with that email exists and, if so, offers a dialog to sign in or continue. The
 * activity's isCheckingEmail binding flag is raised before the request and lowered on either a
 * response or an error. The activity's mCustomDialog slot is shared, so only one such dialog shows
 * at a time.
 */
package app.address.listeners

import android.content.DialogInterface
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.models.user.CheckCustomerByEmailResponseData
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import app.ui.actions.DialogDismissListener
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmailFocusListener(private val activity: AddEditAddressActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only losing focus triggers the check; gaining focus does nothing.
        if (!hasFocus) {
            val email = (view as TextInputEditText).getText()!!.toString()
            // Blank or whitespace-only input is skipped, and only text matching the platform's
            // email pattern after trimming reaches the server.
            if (email.trim().isNotEmpty()) {
                if (Patterns.EMAIL_ADDRESS.matcher(view.getText()!!.toString().trim()).matches()) {
                    activity.mContentViewBinding.isCheckingEmail = true
                    // The request runs on an IO thread and results arrive on the main thread, so
                    // the callbacks below can touch the binding and the dialog.
                    ApiClient.getRetrofit()!!.create(ApiDetails::class.java).checkCustomerByEmail(ApiParams.getRequestParams(activity), email)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : ApiSubscriber<CheckCustomerByEmailResponseData>(activity, true) {
                                override fun onNext(t: CheckCustomerByEmailResponseData) {
                                    super.onNext(t)
                                    activity.mContentViewBinding.isCheckingEmail = false
                                    // A dialog appears only when the call succeeded and the
                                    // customer exists; otherwise nothing further happens once the
                                    // flag is cleared.
                                    if (t.success && t.isCustomerExist) {
                                        val title = activity.getString(R.string.sign_in)
                                        val msg = activity.getString(R.string.customer_exist)
                                        val btnPositive = activity.getString(R.string.sign_in)
                                        // Sign in goes to LoginRedirectListener, and Continue is
                                        // handed to DismissDialogListener.
                                        val positiveCallbacks: DialogInterface.OnClickListener = LoginRedirectListener(activity)
                                        val btnNegative: String? = activity.getString(R.string.continue_text)
                                        val negativeCallbacks: DialogInterface.OnClickListener? = DismissDialogListener

                                        if (title != null && msg != null) {
                                            // A dialog that is already visible is left alone and
                                            // no second one is built; an earlier dialog that was
                                            // dismissed is replaced in the shared slot.
                                            if (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing) {
                                                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                                                // Not cancelable, so a back press or an outside
                                                // touch won't close it; the user must press one of
                                                // the two buttons.
                                                builder.setTitle(title)
                                                        .setMessage(msg)
                                                        .setCancelable(false)

                                                if (btnPositive != null) {
                                                    builder.setPositiveButton(btnPositive, positiveCallbacks)
                                                } else {
                                                    builder.setPositiveButton(activity.resources.getString(R.string.ok), DialogDismissListener)
                                                }

                                                if (btnNegative != null) {
                                                    builder.setNegativeButton(btnNegative, negativeCallbacks)
                                                }

                                                activity.mCustomDialog = builder.create()
                                                activity.mCustomDialog?.show()
                                            }
                                        }
                                    }
                                }

                                // The flag is cleared on failure too, so the checking state does
                                // not stay on after a network error.
                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                    activity.mContentViewBinding.isCheckingEmail = false
                                }

                            })
                }
            }
        }
    }
}
