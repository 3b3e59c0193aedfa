/*
 * Dialog button listener that only dismisses the dialog that was clicked.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
