package app.seller.handlers

import android.content.DialogInterface

/**
 * The confirm button of the dialog that asks before the order's invoice is created; it closes the
 * dialog.
 */
class CreateInvoiceConfirmListener(val owner: OrderActionHandler) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
