package app.seller.handlers

import android.content.DialogInterface

class DismissClickListener(val owner: ReviewSubmitter) : DialogInterface.OnClickListener {
    /**
     * Dismisses the dialog first, then the fragment.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.fragment.dismiss()
    }
}
