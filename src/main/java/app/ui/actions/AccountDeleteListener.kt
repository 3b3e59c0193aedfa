/*
 * Dialog click listener that, whatever button is pressed, dismisses the dialog and then passes the
 * stored account model to target's deleteAccount.
 */
package app.ui.actions

import android.content.DialogInterface

import com.lorvilia.mobikul.models.user.AccountInfoResponseModel

class AccountDeleteListener(val target: AccountDeleter,
                            val model: AccountInfoResponseModel) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        target.deleteAccount(model)
    }
}
