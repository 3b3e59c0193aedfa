/*
 * Observable model behind the settings screen's notification switches. Each flag is read from
 * stored preferences when the object is built, and the abandoned-cart flag writes back through its
 * setter. Turning abandoned-cart on only works if the fragment reports that setting; otherwise a
 * dialog offers to open the system app details screen or to wait, and both of those buttons set
 * the flag back to false. The fragment must be attached when this is built, since every
 * initializer dereferences fragment.context!!.
 */
package app.notification

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BaseObservable
import app.R
import app.common.helpers.prefs.ApiParams
import app.common.StringUtils
import app.fragments.SettingsFragment
import com.lorvilia.mobikul.activities.BaseActivity

class NotificationSettings(val fragment: SettingsFragment) : BaseObservable() {

    var pushEnabled = ApiParams.isPushEnabled(fragment.context!!)

    var emailEnabled = ApiParams.isEmailEnabled(fragment.context!!)

    var smsEnabled = ApiParams.isSmsEnabled(fragment.context!!)

    /**
     * Defaults to true when the "abandonedCartNotifications" key is missing from the
     * "settingsPreference" file.
     */
    var abandonedCartEnabled = fragment.context!!.getSharedPreferences("settingsPreference", Context.MODE_PRIVATE).getBoolean("abandonedCartNotifications", true)
        set(value) {
            field = value
            if (value) {
                if (fragment.hasSetting("abandonedCart")) {
                    ApiParams.setAbandonedCartEnabled(fragment.context!!, abandonedCartEnabled)
                } else {
                    showPermissionDialog()
                    fragment.mContentViewBinding.abandonedCartSwitch.isChecked = false
                }
            } else
                ApiParams.setAbandonedCartEnabled(fragment.context!!, abandonedCartEnabled)
        }

    var loginAlertsEnabled = ApiParams.isLoginAlertsEnabled(fragment.context!!)

    var fingerprintEnabled = ApiParams.isFingerprintEnabled(fragment.context!!)

    /**
     * Opens the system details screen for this app's own package name.
     */
    fun openAppSettings() {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", fragment.activity!!.packageName, null)
        fragment.startActivity(intent)
    }

    /**
     * switch 0 is the positive button: it stores false through the setter's else branch and then
     * opens app settings. 1 is the negative button and only stores false. Any other value throws.
     */
    class NotificationClickListener(val switch: Int, val settings: NotificationSettings) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (switch) {
                0 -> {
                    dialog.dismiss()
                    settings.abandonedCartEnabled = false
                    settings.openAppSettings()
                }
                1 -> {
                    dialog.dismiss()
                    settings.abandonedCartEnabled = false
                }
                else -> throw NullPointerException()
            }
        }
    }//end of class


    /**
     * Builds and shows the enable-notifications error dialog unless the activity's custom dialog
     * is already showing; the cast needs fragment.context to be a BaseActivity.
     */
    fun showPermissionDialog() {
        val activity = this.fragment.context as BaseActivity
        val title = fragment.context!!.getString(R.string.error)
        val message = fragment.context!!.getString(R.string.enable_notifications_error)
        val positiveBtnTxt = fragment.context!!.getString(R.string.go_to_settings)
        val positiveClickListener = NotificationClickListener(0, this)
        val negativeBtnTxt = fragment.context!!.getString(R.string.later)
        val negativeClickListener = NotificationClickListener(1, this)
        if (title == null || message == null) {
            return
        }

        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
            return
        }

        val dialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(message)
        // Not cancelable, so the dialog can be closed only with one of its buttons.
        dialogBuilder.setCancelable(false)

        if (positiveBtnTxt != null)
            dialogBuilder.setPositiveButton(positiveBtnTxt, positiveClickListener)
        else
            dialogBuilder.setPositiveButton(activity.resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }

        if (negativeBtnTxt != null)
            dialogBuilder.setNegativeButton(negativeBtnTxt, negativeClickListener)

        // Nothing is shown when createDialog returns null.
        StringUtils.createDialog(dialogBuilder, activity)?.show()
    }//end of function
}
