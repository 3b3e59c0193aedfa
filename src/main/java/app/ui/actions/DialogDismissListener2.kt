/*
 * Singleton dialog click listener that dismisses the dialog on any button and does nothing else.
 */
package app.ui.actions

import android.content.DialogInterface

object DialogDismissListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
