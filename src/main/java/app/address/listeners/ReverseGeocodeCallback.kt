/*
 * Each time the map camera stops moving, finds the address at the map's center. It stores the
 * address parts on the location screen and shows the address line.
 */
package app.address.listeners

import android.location.Geocoder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.lorvilia.mobikul.activities.SelectLocationFromMapActivity
import java.io.IOException

class ReverseGeocodeCallback(val activity: SelectLocationFromMapActivity): GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {

        // Finding the center latlng
        val googleMap = activity.googleMap
        // With no map yet this is null. The forced access below then throws a
        // NullPointerException, which the IOException catch does not handle.
        val centerLatLng = googleMap?.cameraPosition?.target

        // Reverse Geocoding
        val geocoder = Geocoder(activity)
        try {
            // Asks for at most one address. getFromLocation is synchronous and runs on the thread
            // that delivers the camera callback. I/O failures are only logged.
            val addressList = geocoder.getFromLocation(centerLatLng!!.latitude, centerLatLng.longitude, 1)
            // The position and fields change only when an address is found, so an empty result
            // keeps the previous selection.
            if (addressList != null && addressList.isNotEmpty()) {
                activity.lastLatLng = LatLng(centerLatLng.latitude, centerLatLng.longitude)
                activity.address = addressList[0].getAddressLine(0)
                // A missing locality, admin area or country becomes an empty string. The address
                // line is stored as returned.
                activity.locality = if (addressList[0].locality != null) addressList[0].locality else ""
                activity.adminArea = if (addressList[0].adminArea != null) addressList[0].adminArea else ""
                activity.countryName = if (addressList[0].countryName != null) addressList[0].countryName else ""
                activity.mContentViewBinding.selectedAddress.text = activity.address
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

}
