package app.address.listeners

import android.content.DialogInterface

/**
 * This stateless singleton is shared by all dialogs. Any button only dismisses.
 */
object DismissDialogListener : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
