/*
 * Acts on the result of a location settings check for the home activity. When the settings already
 * fit, nothing happens. When the user can fix them, the system resolution dialog opens. Any other
 * status shows a generic error toast.
 */
package app.address.listeners

import android.content.IntentSender
import android.widget.Toast
import com.mbillshop.android.R
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.lorvilia.mobikul.activities.HomeActivity

class LocationResolutionCallback<R : Result> (private val activity: HomeActivity) : ResultCallback<R> {
    override fun onResult(result: R) {
        // Whatever R is, the result is cast to LocationSettingsResult, so any other result type
        // throws here.
        val status = (result as LocationSettingsResult).status
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                // do nothing
            }

            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    // The user's choice comes back to the activity's onActivityResult with request
                    // code 1013. If the intent cannot be sent, the failure is only logged.
                    status.startResolutionForResult(activity, 1013)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }

            }

            else -> {
                val message = activity.getString(R.string.something_went_wrong)
                if (message.isNotEmpty()) {
                    // Any toast the activity is still showing is cancelled before the new one
                    // appears.
                    activity.mToast?.cancel()
                    activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
            }
        }
    }
}
