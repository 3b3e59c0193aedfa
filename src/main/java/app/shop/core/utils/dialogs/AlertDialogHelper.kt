package app.shop.core.utils.dialogs

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lorvilia.mobikul.activities.BaseActivity
import com.mbillshop.android.R

object AlertDialogHelper {

    /**
     * Shows a dialog in the activity's one dialog slot; it is dropped while another dialog shows.
     * The negative button only dismisses.
     */
    fun showAlertDialog(activity: BaseActivity, title: String, message: String, cancelable: Boolean,
                        positiveText: String, positiveListener: DialogInterface.OnClickListener,
                        negativeText: String) {
        if (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing) {
            activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveText, positiveListener)
                    .setNegativeButton(negativeText, null)
                    .show()
        }
    }
}
