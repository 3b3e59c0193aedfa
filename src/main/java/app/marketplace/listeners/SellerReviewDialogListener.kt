/*
 * Dialog handler that dismisses the dialog, shows loading, lowers the activity's review count by
 * one and reloads the review screen.
 */
package app.marketplace.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerReviewActivity

class SellerReviewDialogListener(val activity: SellerReviewActivity): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setIsLoading(true)
        activity.reviewCount--
        activity.reload()
    }
}
