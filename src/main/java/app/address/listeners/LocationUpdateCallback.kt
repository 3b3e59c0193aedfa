package app.address.listeners

import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.lorvilia.mobikul.activities.SelectLocationActivity

/**
 * Generic over Result, but onResult casts to LocationSettingsResult, so this callback must only
 * handle a location settings check; any other Result throws ClassCastException.
 */
internal class LocationUpdateCallback<R : Result>(val activity: SelectLocationActivity) : ResultCallback<R> {

    /**
     * Handles the result of the location settings check.
     */
    override fun onResult(result: R) {
        val status = (result as LocationSettingsResult).status
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                activity.mContentViewBinding.currentAddressProgressBar.visibility = View.VISIBLE
                // Either permission is enough because only NETWORK_PROVIDER is requested below.
                // With neither permission, fine location is asked for.
                if ((ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                        ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        activity.locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // A minTime of 0 and a minDistance of 0f ask for every update the network
                        // provider delivers, and the activity receives them as the listener.
                        activity.locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, activity)

                        // After 30000 ms (30 s), onAddressLookupFailed is posted to this thread's
                        // looper.
                        Handler().postDelayed(AddressLookupTimeoutRunnable(this), 30000)
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                } else {
                    // Asked for where the fix is first needed; the activity goes on from the
                    // answer (request code 34).
                    ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 34)
                }
            }
            // Location settings are not satisfied. But could be fixed by showing the user a dialog.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                // The activity's onActivityResult receives 1013 as the request code once the user
                // answers the settings dialog.
                status.startResolutionForResult(activity, 1013)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
                // If the dialog cannot be launched, this takes the same failure path as an
                // unresolvable status.
                SelectLocationActivity.onAddressLookupFailed(activity)
            }
            else -> SelectLocationActivity.onAddressLookupFailed(activity)
        }
    }

}
