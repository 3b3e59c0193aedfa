/*
 * Lets the user pick a delivery location by one of three routes: the device's current position
 * turned into an address, a typed search with autocomplete suggestions, or the map screen. When
 * the screen opens it checks location settings, and LocationUpdateCallback carries that result on
 * to the permission request and location updates. Each fix arrives in onLocationChanged, which
 * reverse-geocodes it into the address fields. A result picked from the suggestions or from the
 * map is stored through ApiParams and returned as RESULT_OK. If no address can be found, the blank
 * address line is replaced with a fallback message.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import app.R
import app.address.listeners.AutocompleteResultObserver
import app.address.listeners.LocationUpdateCallback
import app.address.listeners.SearchTextWatcher
import app.databinding.LocationPickerBindingBase
import app.network.ApiClient
import app.ui.actions.AddressPresenter
import app.common.helpers.prefs.ApiParams
import com.lorvilia.mobikul.helpers.PredictionAdapter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class SelectLocationActivity : BaseActivity(), LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Calls through this nullable manager do nothing while it is unset, so removeUpdates in
     * onLocationChanged and showUnableToGetAddress only stop updates once something has assigned
     * it.
     */
    var locationManager: LocationManager? = null
    lateinit var mContentViewBinding: LocationPickerBindingBase
    /**
     * These hold the last reverse-geocoded fix and are written only by onLocationChanged; each
     * text part stays "" when the geocoder leaves it out.
     */
    @JvmField var lastLatLng: LatLng? = null
    lateinit var autocompleteAdapter: PredictionAdapter
    @JvmField var locality = ""
    @JvmField var adminArea = ""
    @JvmField var countryName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_location)
        supportActionBar?.title = getString(R.string.activity_title_select_location)
        // Runs before the adapter and views are wired, but the check is asynchronous, so its
        // callback arrives after onCreate has finished.
        checkLocationSettings()
        autocompleteAdapter = PredictionAdapter(this, android.R.layout.simple_dropdown_item_1line)
        mContentViewBinding.autocompleteEditText.setAdapter(autocompleteAdapter)
        // enableAutoManage ties this client's connect and disconnect to the activity lifecycle
        // under client id 0; the connection callbacks below are all empty.
        GoogleApiClient.Builder(this).addApi(LocationServices.API).enableAutoManage(this, 0, this).addConnectionCallbacks(this).build()
        mContentViewBinding.autocompleteEditText.addTextChangedListener(SearchTextWatcher(this))
        // True only for the two listed package names; the layout reads this binding variable.
        mContentViewBinding.apiKeyDynamic = packageName == "com.example.storeapp" || packageName == "com.example.storeapp.hyperlocal"
        mContentViewBinding.presenter = AddressPresenter(this)
        // The map screen stores the place under its centre and returns to 1016.
        findViewById<View>(R.id.select_on_map)!!.setOnClickListener { startActivityForResult(Intent(this, SelectLocationFromMapActivity::class.java), 1016) }


    }

    private fun checkLocationSettings() {
        val googleApiClient = GoogleApiClient.Builder(this).addApi(LocationServices.API).build()
        googleApiClient.connect()
        // High accuracy with a 10000 ms interval, and a fastest interval of half that, 10000 / 2 =
        // 5000 ms.
        val locationRequest = LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(10_000).setFastestInterval((10_000 / 2).toLong())
        // setAlwaysShow asks for the settings dialog to be shown without an option to permanently
        // ignore it.
        val locationSettingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(listOf(locationRequest)).setAlwaysShow(true).build()
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest).setResultCallback(LocationUpdateCallback(this))
    }

    /**
     * The answer to the location permission LocationUpdateCallback asks for (34): granted, the
     * settings are checked again and the fix follows; refused, the address says it is unavailable.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 34) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) checkLocationSettings() else showUnableToGetAddress()
        }
    }

    @Suppress("DEPRECATION")
    override fun onLocationChanged(location: Location) {
        location?.let {
            var addresses: List<Address>? = null
            val latitude = it.latitude
            val longitude = it.longitude
            try {
                // Asks for at most one address. If the list comes back empty, addresses[0] throws
                // IndexOutOfBoundsException, and the catch block turns that into the fallback
                // message, just as it does for geocoder I/O errors.
                addresses = Geocoder(applicationContext, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                if (addresses == null) {
                    showUnableToGetAddress()
                } else {
                    mContentViewBinding.currentAddressProgressBar.visibility = View.GONE
                    lastLatLng = LatLng(latitude, longitude)
                    mContentViewBinding.currentAddressTv.text = addresses[0].getAddressLine(0)
                    // Missing parts are stored as "" so that later string use never meets null.
                    locality = addresses[0].locality ?: ""
                    adminArea = addresses[0].adminArea ?: ""
                    countryName = addresses[0].countryName ?: ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showUnableToGetAddress()
            }
            // Runs after both success and failure, so once one fix has been handled no more
            // updates are requested through this manager.
            locationManager?.removeUpdates(this@SelectLocationActivity)
        }

    }

    private fun showUnableToGetAddress() {
        try {
            // The fallback text is written only when the line is still blank, so an address
            // already shown is never replaced by the failure message.
            if (mContentViewBinding.currentAddressTv.text.isBlank()) {
                mContentViewBinding.currentAddressProgressBar.visibility = View.GONE
                mContentViewBinding.currentAddressTv.text = getString(R.string.unable_to_get_exact_address)
                locationManager?.removeUpdates(this@SelectLocationActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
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

    companion object {

        /**
         * Builds the Places autocomplete URL from the "places.base.url" system property, falling
         * back to the built-in default base, and passes the maps API key and the typed text. The
         * request runs on the IO scheduler and the results go to AutocompleteResultObserver on the
         * main thread. An exception thrown while the call is being built, such as a null Retrofit
         * instance, is printed and no suggestions appear.
         */
        fun fetchAutocompletePredictions(activity: SelectLocationActivity, input: String) {
            try {
                ApiClient.getRetrofit()!!.create(ApiDetails::class.java).getAutocompletePredictions(System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/autocomplete/json", activity.getString(R.string.maps_api_key), input).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(AutocompleteResultObserver(activity, activity, false))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Gives code outside the class access to the private fallback, for example a geocoding
         * callback that fails.
         */
        fun onAddressLookupFailed(activity: SelectLocationActivity) {
            activity.showUnableToGetAddress()
        }
    }




    /**
     * Only RESULT_OK with non-null data is handled: the picker's address (1014) is stored, the map
     * screen's place (1016) is stored already; a cancel or any other request code leaves the
     * activity open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    1014 -> {
                        val address = data.getParcelableExtra<Address>("address") as Address
                          // String templates turn a null address line into the text "null" instead
                          // of failing; the same applies to the three fields below.
                          val  addressString = "${address.getAddressLine(0)}"
                        // The map screen reads these stored coordinates when its map becomes ready
                        // and centres its camera there.
                        ApiParams.setLatitude(this, address.latitude)
                        ApiParams.setLongitude(this, address.longitude)
                        ApiParams.setAddressLine(this,addressString)
                        ApiParams.setLocality(this, "${address.locality}")
                        ApiParams.setAdminArea(this, "${address.adminArea}")
                        ApiParams.setCountryName(this, "${address.countryName}")
                        // The result Intent carries no extras, so callers must read the chosen
                        // place from ApiParams.
                        setResult(Activity.RESULT_OK, Intent())


                        finish()

                    }
                    1016 -> {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }

                }

            }
        }
    }
}
