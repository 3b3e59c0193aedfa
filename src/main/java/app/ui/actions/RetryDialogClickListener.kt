/*
 * Dialog click listener that, on any button, dismisses the dialog before asking its RetryPresenter
 * owner to retry.
 */
package app.ui.actions

import android.content.DialogInterface

class RetryDialogClickListener(val owner: RetryPresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.retry()
    }
}
