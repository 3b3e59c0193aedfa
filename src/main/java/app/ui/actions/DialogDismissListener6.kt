/*
 * Singleton dialog click listener that ignores which button was pressed and dismisses the dialog.
 */
package app.ui.actions

import android.content.DialogInterface

object DialogDismissListener6 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
