package app.address.listeners

import android.content.DialogInterface

/**
 * Same behaviour as DismissDialogListener: any button only dismisses the dialog.
 */
object DismissAlertListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
