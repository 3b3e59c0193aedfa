/*
 * Singleton dialog click listener whose whole effect is dismissing the dialog, whichever button
 * fired.
 */
package app.ui.actions

import android.content.DialogInterface

object DialogDismissListener4 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
