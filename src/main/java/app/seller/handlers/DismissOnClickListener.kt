/*
 * Singleton dialog click handler that dismisses the dialog whichever button fired.
 */
package app.seller.handlers

import android.content.DialogInterface

object DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
