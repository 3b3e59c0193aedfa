/*
 * Stateless dialog click listener object; every click only dismisses the dialog.
 */
package app.ui.actions

import android.content.DialogInterface

object DialogDismissListener5 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
