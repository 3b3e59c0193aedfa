package app.ui.actions

import android.content.DialogInterface
import com.google.android.gms.maps.model.LatLng

/**
 * OK on the cart-clear warning of "use current location": takes the fixed location and empties the cart.
 */
class CartClearOkListener(private val presenter: AddressPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        presenter.setLocationAndClearCart(LatLng(28.629687, 77.378179), "1 Example Street, Sample City 000000 (Sample Country)", "Noida", "Uttar Pradesh", "India")
    }
}
