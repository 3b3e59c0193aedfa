package com.lorvilia.mobikulmp.listeners

import android.view.View
import androidx.databinding.DataBindingUtil
import app.seller.databinding.SellerShipRateItemBinding
import app.seller.map.RecyclerItemClickListener
import com.lorvilia.mobikulmp.activities.SellerShippingRateActivity

/**
 * A tap or a long press on a rate row selects it or clears its selection; the screen then shows
 * or hides the delete checkboxes and action.
 */
class RateItemClickListener(private val activity: SellerShippingRateActivity) : RecyclerItemClickListener.OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        toggle(view)
    }

    override fun onItemLongClick(view: View, position: Int) {
        toggle(view)
    }

    private fun toggle(view: View) {
        val rate = DataBindingUtil.getBinding<SellerShipRateItemBinding>(view)?.mShipRateItem ?: return
        rate.isEnabled = !rate.isEnabled
        activity.toggleDeleteMode()
    }
}
