/*
 * Closes the dialog, then resubmits the form's current review through the same ReviewSubmitter; a
 * null review throws.
 */
package app.seller.handlers

import android.content.DialogInterface

class ReviewRetryClickListener(val submitter: ReviewSubmitter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        submitter.submitReview(submitter.fragment.binding.mReview!!)
    }
}
