/*
 * Receives location updates for AddressPickerActivity and stores the newest fix and the update
 * time on the activity. Only the first fix, arriving while currentLocation is still null, is also
 * passed to showLocation as a LatLng.
 */
package app.location.picker

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.mobikul.locationpicker.AddressPickerActivity
import java.text.DateFormat
import java.util.Date

/**
 * Implementation of {@link LocationCallback} to get callbacks in {@link AddressPickerActivity }
 * on location updates.
 */
 class AddressLocationCallback(private val activity: AddressPickerActivity) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // This is checked before currentLocation is overwritten, so later updates refresh the
        // stored location without calling showLocation again.
        val isInitRequired = activity.currentLocation == null
        activity.currentLocation = locationResult.lastLocation

        if (isInitRequired) {
            activity.currentLocation?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                activity.showLocation(latLng)
            }
        }
        activity.lastUpdateTime = DateFormat.getTimeInstance().format(Date())
    }

}
