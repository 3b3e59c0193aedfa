package app.ui.actions

import android.app.Activity
import android.content.Intent
import app.common.helpers.prefs.ApiParams
import com.google.android.gms.maps.model.LatLng
import com.lorvilia.mobikul.activities.SelectLocationActivity

/**
 * The location picker screen its binding holds; the place chosen there is stored through it.
 * Like the picker's own result, the screen then finishes with RESULT_OK and an empty intent, so
 * the caller reads the new location from ApiParams.
 */
class AddressPresenter(@JvmField val mContext: SelectLocationActivity) {

    fun selectLocation(latLng: LatLng, address: String?, city: String, state: String, country: String) {
        ApiParams.setLatitude(mContext, latLng.latitude)
        ApiParams.setLongitude(mContext, latLng.longitude)
        ApiParams.setAddressLine(mContext, address)
        ApiParams.setLocality(mContext, city)
        ApiParams.setAdminArea(mContext, state)
        ApiParams.setCountryName(mContext, country)
        mContext.setResult(Activity.RESULT_OK, Intent())
        mContext.finish()
    }

    /**
     * The cart was filled for the previous location, so it is dropped before the new one is stored.
     */
    fun setLocationAndClearCart(latLng: LatLng, address: String?, city: String, state: String, country: String) {
        ApiParams.clearCart(mContext)
        selectLocation(latLng, address, city, state, country)
    }
}
