package app.ui.actions

import android.content.DialogInterface

/**
 * OK on the cart-clear warning of "use current location" and "confirm": takes the location shown on the
 * screen and empties the cart.
 */
class CartClearOkListener(private val presenter: AddressPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val activity = presenter.mContext
        presenter.setLocationAndClearCart(activity.lastLatLng!!, activity.mContentViewBinding.currentAddressTv.text.toString(), activity.locality, activity.adminArea, activity.countryName)
    }
}
