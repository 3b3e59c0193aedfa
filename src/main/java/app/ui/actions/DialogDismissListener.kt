/*
 * Singleton dialog click listener whose only action, for any button, is dismissing the dialog.
 */
package app.ui.actions

import android.content.DialogInterface

object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
