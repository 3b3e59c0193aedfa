/*
 * Singleton click handler that just dismisses the dialog, ignoring the button index.
 */
package app.marketplace.listeners

import android.content.DialogInterface

object OkDialogListener: DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
