/*
 * Dialog click listener object whose only effect, for any button, is dismissing the dialog.
 */
package app.ui.actions

import android.content.DialogInterface

object DialogDismissListener7 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
