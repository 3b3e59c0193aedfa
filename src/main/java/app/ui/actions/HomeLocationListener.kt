/*
 * Gets one location fix for the home screen and turns it into a stored address. requestLocation
 * first checks the device location settings through Play services. If they pass and a location
 * permission is held, it registers this listener for network-provider updates on the activity's
 * LocationManager and schedules a 30-second timeout. The first fix is reverse-geocoded, its
 * coordinates and address fields go into ApiParams, and the activity is refreshed. Settings
 * failures, exceptions and the timeout all end in showLocationError. The activity's swipeRefresh
 * spinner and locationManager are state that every method here reads or changes.
 */
package app.ui.actions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.address.listeners.LocationResolutionCallback
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity

import java.util.Locale

import com.mbillshop.android.R
import app.common.helpers.prefs.ApiParams

/**
 * The LocationManager lives on the activity, not here: it is created on the first successful
 * request and reused afterwards.
 */
class HomeLocationListener(val activity: HomeActivity) : LocationListener {

    fun requestLocation() {

        // A new client is built and connected on every call; it serves only the settings check and
        // is disconnected when the result arrives.
        val builder = GoogleApiClient.Builder(activity)
        builder.addApi(LocationServices.API)
        val apiClient = builder.build()
        apiClient.connect()
        // These values only describe the request sent to the settings check; the updates
        // registered later pass their own provider and intervals.
        val locationRequest = LocationRequest()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval(5000)
        val locationRequests = ArrayList<LocationRequest>()
        locationRequests.add(locationRequest)
        LocationServices.SettingsApi.checkLocationSettings(apiClient, LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build())
            .setResultCallback(object : ResultCallback<LocationSettingsResult> {
                override fun onResult(locationSettingsResult: LocationSettingsResult) {
                    apiClient.disconnect()
                    val status = locationSettingsResult.status
                    // Only SUCCESS starts updates; RESOLUTION_REQUIRED goes to LocationResolutionCallback
                    // (request code 1013), any other status shows the error.
                    when (status.statusCode) {
                        LocationSettingsStatusCodes.SUCCESS -> {
                            // The spinner is turned on before waiting for a fix; a stored fix,
                            // showLocationError or a disabled provider turn it off again.
                            activity.mContentViewBinding.swipeRefresh.isRefreshing = true
                            // Either fine or coarse permission is enough to go ahead, but when
                            // neither is held only the fine one is requested.
                            if (ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            ) {
                                try {
                                    if (activity.locationManager == null) {
                                        activity.locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                                    }
                                    // A minimum time of 0 and distance of 0 deliver every update;
                                    // onLocationChanged removes the listener after handling the
                                    // first one.
                                    activity.locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this@HomeLocationListener)
                                    // The timeout fires 30 s later even if a fix already came.
                                    // showLocationError then removes updates again and keeps the
                                    // address already shown, because that field is no longer
                                    // blank.
                                    Handler().postDelayed(LocationTimeoutRunnable(this@HomeLocationListener), 30000)
                                } catch (e: SecurityException) {
                                    e.printStackTrace()
                                    showLocationError()
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                    showLocationError()
                                }
                            } else {
                                // Asked for where the fix is first needed; HomeActivity goes on
                                // from the answer (request code 34).
                                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 34)
                            }
                        }
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> LocationResolutionCallback<LocationSettingsResult>(activity).onResult(locationSettingsResult)
                        else -> showLocationError()
                    }
                }
            })
    }

    /**
     * Updates are removed after the geocoding attempt whether it succeeded or failed, so only the
     * first fix is used.
     */
    override fun onLocationChanged(location: Location) {
        val lat = location?.latitude
        val long = location?.longitude
        if (lat != null && long != null) {

            val geocoder = Geocoder(activity.applicationContext, Locale.getDefault())
            try {
                // Only one result is asked for. An I/O failure in the geocoder, or an empty list
                // that makes addressList[0] throw, lands in the catch below and ends in
                // showLocationError.
                val addressList: List<Address>? = geocoder.getFromLocation(lat, long, 1)
                if (addressList != null) {
                    activity.mContentViewBinding.swipeRefresh.isRefreshing = false
                    // All coordinates and address fields are stored first; then the address view,
                    // the screen data and the cached location data are refreshed, in that order.
                    ApiParams.setLatitude(activity, lat)
                    ApiParams.setLongitude(activity, long)
                    ApiParams.setAddressLine(activity, addressList[0].getAddressLine(0))
                    ApiParams.setLocality(activity, addressList[0].locality)
                    ApiParams.setAdminArea(activity, addressList[0].adminArea)
                    ApiParams.setCountryName(activity, addressList[0].countryName)
                    activity.updateAddressView()
                    activity.reloadData()
                    BaseActivity.getResponseCache().refreshLocationData()
                } else {
                    showLocationError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showLocationError()
            }
            activity.locationManager?.removeUpdates(this)
        }
    }

    override fun onProviderEnabled(provider: String) {
    }

    /**
     * Only the spinner is reset here; the registered updates and the pending timeout both stay in
     * place.
     */
    override fun onProviderDisabled(provider: String) {
        activity.mContentViewBinding.swipeRefresh.isRefreshing = false
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    /**
     * Common failure path, called from the settings check, the caught exceptions, failed geocoding
     * and LocationTimeoutRunnable; repeated calls leave the same final state.
     */
    fun showLocationError() {
        activity.mContentViewBinding.swipeRefresh.isRefreshing = false
        try {
            // Updates stop; an address already shown is kept, only a blank field gets the
            // fallback text.
            activity.locationManager?.removeUpdates(this)
            if (activity.mContentViewBinding.addressDisplayTv.text.isBlank()) {
                activity.mContentViewBinding.addressDisplayTv.text = activity.getString(R.string.unable_to_get_exact_address)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
