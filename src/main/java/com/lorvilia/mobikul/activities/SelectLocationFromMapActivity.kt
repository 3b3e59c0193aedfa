/*
 * Lets the user choose a location by moving a map. ReverseGeocodeCallback is built in onCreate and
 * attached as the camera-idle listener once the map is ready, so each time the camera stops it is
 * handed the new position. On first display the camera centres on the coordinates stored in
 * ApiParams, and autocomplete results and the custom location button both move it through
 * moveCameraTo. The map's built-in my-location button is looked up and hidden, and its clicks are
 * forwarded from the custom button. Location settings are checked as the map becomes ready; a
 * missing setting either opens the system resolution dialog or shows a toast.
 */
package com.lorvilia.mobikul.activities

import android.content.IntentSender
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.R
import app.address.listeners.MapSearchTextWatcher
import app.address.listeners.PlaceAutocompleteCallback
import app.address.listeners.ReverseGeocodeCallback
import app.databinding.ActivitySelectLocationFromMapBinding
import app.network.ApiClient
import app.ui.actions.MapAddressPresenter
import app.common.helpers.prefs.ApiParams
import com.lorvilia.mobikul.helpers.PredictionAdapter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectLocationFromMapActivity : BaseActivity(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    lateinit var mContentViewBinding: ActivitySelectLocationFromMapBinding
    var googleMap: GoogleMap? = null
    /**
     * Holds the map's hidden built-in location button so onClickCurrentLocationBtn can click it;
     * it stays null if the lookup finds nothing, and then clicks do nothing.
     */
    private var currentLocationButton: View? = null
    private var cameraIdleListener: GoogleMap.OnCameraIdleListener? = null
    var lastLatLng: LatLng? = null
  var locality = ""
   var adminArea = ""
   var countryName = ""
    var address = ""
    lateinit var autocompleteAdapter: PredictionAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_location_from_map)
        supportActionBar?.title = getString(R.string.activity_title_select_location_from_map)
        // Created before the map exists and attached in onMapReady, so camera movement is not
        // reverse-geocoded until then.
        cameraIdleListener = ReverseGeocodeCallback(this)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        autocompleteAdapter = PredictionAdapter(this, android.R.layout.simple_dropdown_item_1line)
        mContentViewBinding.autocompleteEditText.setAdapter(autocompleteAdapter)
        // Connect and disconnect follow the activity lifecycle through enableAutoManage with
        // client id 0; the callbacks implemented below do nothing.
        GoogleApiClient.Builder(this).addApi(LocationServices.API).enableAutoManage(this, 0, this).addConnectionCallbacks(this).build()
        mContentViewBinding.autocompleteEditText.addTextChangedListener(MapSearchTextWatcher(this))
        mContentViewBinding.presenter = MapAddressPresenter(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this@SelectLocationFromMapActivity.googleMap = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isIndoorLevelPickerEnabled = false
        googleMap.isIndoorEnabled = false
        googleMap.isBuildingsEnabled = false
        googleMap.setOnCameraIdleListener(cameraIdleListener)
        // Setting isMyLocationEnabled without location permission throws SecurityException.
        // Catching it here lets the button lookup and the initial camera move still run.
        try {
            checkLocationSettings()
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = true
        } catch (e: SecurityException) {
            e.printStackTrace()
        }


        // The map's own my-location button is hidden and triggered from a custom button instead
        val defaultLocationButton = (mContentViewBinding.root.findViewById<View>(Integer.parseInt("1"))!!.parent as View).findViewById<View>(Integer.parseInt("2"))
        currentLocationButton = defaultLocationButton
        defaultLocationButton?.visibility = View.GONE
        // Starts from the coordinates last saved through ApiParams, for example by the address
        // picker in SelectLocationActivity.
        moveCameraTo(ApiParams.getLatitude(this),ApiParams.getLongitude(this))

    }


    /**
     * Public entry point for callers that have resolved coordinates, such as a chosen autocomplete
     * result; it only moves the camera.
     */
    fun updateMapLocation(lat: Double, lng: Double) {
        moveCameraTo(lat, lng)
    }

    private fun checkLocationSettings() {
        val googleApiClient = GoogleApiClient.Builder(this).addApi(LocationServices.API).build()
        // This short-lived client is separate from the auto-managed one and is disconnected inside
        // onResult once the settings answer arrives.
        googleApiClient.connect()
        val locationRequest = LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(10_000).setFastestInterval((10_000 / 2).toLong())
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, LocationSettingsRequest.Builder().addAllLocationRequests(listOf(locationRequest)).setAlwaysShow(true).build())
                .setResultCallback(object : ResultCallback<LocationSettingsResult> {
                    override fun onResult(result: LocationSettingsResult) {
                        googleApiClient.disconnect()
                        val status = result.status
                        when (status.statusCode) {
                            // Location settings already satisfied
                            LocationSettingsStatusCodes.SUCCESS -> {
                            }

                            // Opens the system dialog that lets the user turn the required
                            // settings on; the answer is delivered to this activity under request
                            // code 1013.
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                                status.startResolutionForResult(this@SelectLocationFromMapActivity, 1013)
                            } catch (e: IntentSender.SendIntentException) {
                                e.printStackTrace()
                            }

                            else -> {
                                val message = getString(R.string.something_went_wrong)
                                if (message.isNotEmpty()) {
                                    // Cancels any toast already shown through the shared mToast
                                    // field before showing the new one, so repeated failures do
                                    // not queue up.
                                    mToast?.cancel()
                                    mToast = Toast.makeText(this@SelectLocationFromMapActivity, message, Toast.LENGTH_LONG)
                                    mToast!!.show()
                                }
                            }
                        }

                    }
                })
    }

    fun moveCameraTo(lat: Double, lng: Double) {
        // Zoom 13, tilt 45 degrees, bearing 0. Before onMapReady googleMap is null, so the call is
        // skipped and the camera does not move.
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(lat, lng), 13f, 45f, 0f)))

    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickCurrentLocationBtn(view: View) {
        // If the built-in button was not found, the field is null and the click does nothing.
        currentLocationButton?.callOnClick()
    }

    companion object {

        /**
         * Uses the same autocomplete request as the address picker: the URL comes from the
         * "places.base.url" system property or the default base, the call runs on the IO scheduler
         * and results are observed on the main thread. Here they go to PlaceAutocompleteCallback,
         * and an exception while the call is being built is printed and swallowed.
         */
        fun fetchAutocompletePredictions(activity: SelectLocationFromMapActivity, input: String) {
            try {
                ApiClient.getRetrofit()!!.create(ApiDetails::class.java).getAutocompletePredictions(System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/autocomplete/json", activity.getString(R.string.maps_api_key), input).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(PlaceAutocompleteCallback(activity, activity, false))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionSuspended(i: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

}
