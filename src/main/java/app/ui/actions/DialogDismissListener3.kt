/*
 * Stateless singleton click listener: any button press just dismisses the dialog it belongs to.
 */
package app.ui.actions

import android.content.DialogInterface

object DialogDismissListener3 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
