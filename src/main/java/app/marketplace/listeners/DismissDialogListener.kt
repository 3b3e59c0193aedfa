/*
 * Shared dialog click handler that closes the dialog and ignores which button fired.
 */
package app.marketplace.listeners

import android.content.DialogInterface

object DismissDialogListener: DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
