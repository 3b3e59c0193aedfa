/*
 * Dialog handler that dismisses the dialog, switches the add-product form back to editable and
 * reloads the screen's data.
 */
package app.marketplace.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SellerAddProductDialogListener(val activity: SellerAddProductActivity): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setIsEditable(true)
        activity.reload()
    }
}
