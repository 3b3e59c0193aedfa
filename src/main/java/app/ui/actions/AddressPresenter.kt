package app.ui.actions

import com.google.android.gms.maps.model.LatLng
import com.lorvilia.mobikul.activities.SelectLocationActivity

/**
 * The location picker screen its binding holds; the place chosen there is stored through it.
 */
class AddressPresenter(@JvmField val mContext: SelectLocationActivity) {

    fun selectLocation(latLng: LatLng, address: String?, city: String, state: String, country: String) {
    }

    fun setLocationAndClearCart(latLng: LatLng, address: String?, city: String, state: String, country: String) {
    }
}
