/*
 * Dialog button handler that closes the dialog, flags the landing screen as loading and asks it to
 * fetch its content again.
 */
package app.marketplace.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity

class MarketplaceLandingDialogListener(val activity: MarketplaceLandingActivity): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.isLoading = true
        activity.reload()
    }
}
