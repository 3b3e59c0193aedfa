package com.lorvilia.mobikul.activities

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The platform's geocoding service for tests. The app makes a new Geocoder for each lookup, and
 * Robolectric's own shadow answers only the instance it was set up on, so this one answers every
 * Geocoder from the addresses kept here by position.
 */
@Implements(Geocoder::class)
class ShadowGeocoderService {

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOfNotNull(addresses[LatLng(latitude, longitude)]).take(maxResults)

    companion object {
        val addresses = HashMap<LatLng, Address>()

        /** Keeps the address the service gives for the position and returns it. */
        fun at(latitude: Double, longitude: Double, line: String, locality: String, adminArea: String, countryName: String): Address {
            val address = Address(Locale.getDefault())
            address.latitude = latitude
            address.longitude = longitude
            address.setAddressLine(0, line)
            address.locality = locality
            address.adminArea = adminArea
            address.countryName = countryName
            addresses[LatLng(latitude, longitude)] = address
            return address
        }
    }
}
