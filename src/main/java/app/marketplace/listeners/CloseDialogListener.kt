/*
 * Dialog button handler whose only action is dismissing the clicked dialog.
 */
package app.marketplace.listeners

import android.content.DialogInterface

object CloseDialogListener: DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
