/*
 * Singleton dialog click handler that dismisses the dialog for any button pressed.
 */
package app.seller.handlers

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
