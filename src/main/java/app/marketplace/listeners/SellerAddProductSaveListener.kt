/*
 * Confirm handler for saving: it dismisses the dialog, re-enables editing on the form and then
 * triggers the activity's product save.
 */
package app.marketplace.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SellerAddProductSaveListener(val activity: SellerAddProductActivity): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setIsEditable(true)
        activity.saveProduct()
    }
}
