package app.seller.handlers

import android.content.DialogInterface

/**
 * The confirm button of the dialog that asks before the order is shipped with carrier and
 * trackingNumber; it closes the dialog.
 */
class ShippingConfirmListener(val owner: OrderActionHandler, val carrier: String, val trackingNumber: String) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
