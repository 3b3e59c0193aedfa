/*
 * A dialog button handler that closes the dialog and opens this app's Play Store listing.
 */
package app.address.listeners

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.lorvilia.mobikul.activities.HomeActivity

class OpenPlayStoreListener(private val activity: HomeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The listing URL is built from the app's own package name. Request code 1014 lets the
        // home activity match the result.
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
            + activity.packageName)), 1014)
    }
}
