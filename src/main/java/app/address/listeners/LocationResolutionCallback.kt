package app.address.listeners

import android.content.IntentSender
import android.widget.Toast
import app.common.StringIds
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.lorvilia.mobikul.activities.HomeActivity

class LocationResolutionCallback<R : m1.k.b.b.e.l.g> (private val activity: HomeActivity) : m1.k.b.b.e.l.h<R> {
    override fun a(result: R) {
        // A result of any other type makes this cast throw ClassCastException.
        val status = (result as m1.k.b.b.j.f).c
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                // do nothing
            }

            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    // Request code 1013 identifies this outcome in the activity's result callback.
                    // A launch failure is only logged.
                    status.startResolutionForResult(activity, 1013)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }

            }

            else -> {
                // Any other status shows a generic error toast, replacing any previous one.
                val message = activity.getString(StringIds.something_went_wrong)
                if (message.isNotEmpty()) {
                    activity.mToast?.cancel()
                    activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
            }
        }
    }
}
