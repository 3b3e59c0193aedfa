package app.seller.handlers

import android.content.DialogInterface

class DismissClickListener(val owner: ReviewSubmitter) : DialogInterface.OnClickListener {
    /**
     * Dismisses the dialog first, then calls d with both flags false.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        owner.fragment.d(false, false)
    }
}
