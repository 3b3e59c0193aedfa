package app.seller.handlers

import android.content.DialogInterface

/**
 * The confirm button of the dialog that asks before the order email is sent; it closes the dialog.
 */
class SendEmailConfirmListener(val owner: OrderActionHandler) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
