/*
 * Positive-button handler for the existing-customer dialog: closes the dialog, then starts the
 * login and sign-up screen for a result, which returns to the activity under request code 1001.
 */
package app.address.listeners

import android.content.DialogInterface
import android.content.Intent
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

internal class LoginRedirectListener(private val activity: AddEditAddressActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.startActivityForResult(Intent(activity, LoginAndSignUpActivity::class.java), 1001)
    }
}
