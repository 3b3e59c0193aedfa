package app.ui.actions

import android.app.Activity
import android.content.Intent
import app.common.helpers.prefs.ApiParams
import com.lorvilia.mobikul.activities.SelectLocationFromMapActivity

/**
 * The map location screen its binding holds. Confirming stores the place under the map's centre
 * as the location picker's AddressPresenter does, and the screen finishes with RESULT_OK and an
 * empty intent, so the caller reads the new location from ApiParams.
 */
class MapAddressPresenter(@JvmField val mContext: SelectLocationFromMapActivity) {

    /**
     * Does nothing until the camera's position has an address.
     */
    fun confirmLocation() {
        val latLng = mContext.lastLatLng ?: return
        ApiParams.setLatitude(mContext, latLng.latitude)
        ApiParams.setLongitude(mContext, latLng.longitude)
        ApiParams.setAddressLine(mContext, mContext.address)
        ApiParams.setLocality(mContext, mContext.locality)
        ApiParams.setAdminArea(mContext, mContext.adminArea)
        ApiParams.setCountryName(mContext, mContext.countryName)
        mContext.setResult(Activity.RESULT_OK, Intent())
        mContext.finish()
    }
}
