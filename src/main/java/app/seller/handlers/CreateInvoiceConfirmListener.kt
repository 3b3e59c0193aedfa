package app.seller.handlers

import android.content.DialogInterface
import com.lorvilia.mobikulmp.network.MpApiDetails

/**
 * The confirm button of the dialog that asks before the order's invoice is created: it creates the
 * invoice, shows the reply and loads the order again (SendEmailConfirmListener's flow).
 */
class CreateInvoiceConfirmListener(owner: OrderActionHandler) :
        DialogInterface.OnClickListener by SendEmailConfirmListener(owner, MpApiDetails::createInvoice)
