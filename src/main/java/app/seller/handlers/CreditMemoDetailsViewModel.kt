package app.seller.handlers

import androidx.appcompat.app.AlertDialog
import app.seller.drawer.CreditMemoDetailsBottomSheetFragment
import app.ui.actions.DialogDismissListener
import com.mbillshop.android.R

/**
 * Handles the credit memo details sheet: its mail button asks before the credit memo is mailed
 * (CreditMemoMailListener).
 */
class CreditMemoDetailsViewModel(val fragment: CreditMemoDetailsBottomSheetFragment) {
    fun onClickMailButton() {
        AlertDialog.Builder(fragment.context!!, R.style.AlertDialogTheme)
                .setTitle(R.string.are_you_sure)
                .setMessage(R.string.confirm_credit_memo_mail)
                .setPositiveButton(R.string.yes, CreditMemoMailListener(this, fragment.creditMemoId))
                .setNegativeButton(R.string.cancel, DialogDismissListener)
                .show()
    }
}
