// Stand-in for AddressPickerActivity of the Mobikul location picker library (com.mobikul.locationpicker), which is not served.
package com.mobikul.locationpicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.location.picker.AddressLocationCallback
import app.location.picker.LocationCompleteListener
import app.location.picker.LocationPermissionClickListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

/**
 * Finds the device's position through the fused location provider (asking for the location
 * permission first when it is missing) and returns the address the Geocoder gives for it, as an
 * android.location.Address in the result extra "address". With no address found it is cancelled.
 */
class AddressPickerActivity : AppCompatActivity() {

    var currentLocation: Location? = null
    var lastUpdateTime: String? = null
    var requestingLocationUpdates = false
    private val locationCallback = AddressLocationCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        } else {
            LocationPermissionClickListener(this).onClick(null)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode() && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        } else {
            finish()
        }
    }

    private fun startLocationUpdates() {
        requestingLocationUpdates = true
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(LocationRequest(), locationCallback, Looper.getMainLooper())
    }

    /**
     * Returns the address at latLng and closes the picker.
     */
    fun showLocation(latLng: LatLng) {
        val address = try {
            Geocoder(this).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        if (address != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("address", address))
        }
        if (requestingLocationUpdates) {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
                    .addOnCompleteListener(LocationCompleteListener(this))
        }
        finish()
    }

    companion object {
        fun permissionRequestCode() = 34
    }
}
