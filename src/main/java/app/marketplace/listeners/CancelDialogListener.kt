/*
 * Button handler that dismisses its dialog whichever button was pressed, without other action.
 */
package app.marketplace.listeners

import android.content.DialogInterface

object CancelDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
