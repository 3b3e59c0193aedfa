package app.marketplace.listeners

import android.content.DialogInterface

/**
 * Click listener that dismisses a dialog
 */
object DismissDialogClickListener : DialogInterface.OnClickListener {

    /**
     * A single shared instance; the button index is ignored, so any button dismisses.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
