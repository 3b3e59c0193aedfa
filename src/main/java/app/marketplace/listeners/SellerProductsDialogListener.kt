/*
 * Dialog handler that dismisses the dialog, marks the products view model as loading and requests
 * the seller's products again.
 */
package app.marketplace.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

class SellerProductsDialogListener(val activity: SellerProductsListActivity): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.viewModel.isLoading = true
        activity.loadProducts()
    }
}
