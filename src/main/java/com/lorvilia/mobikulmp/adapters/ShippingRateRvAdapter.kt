/*
 * Binds each seller shipping rate item from the given list to an item_seller_ship_rate row through
 * data binding. The row count follows the list's current size.
 */
package com.lorvilia.mobikulmp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.SellerShipRateItemBinding
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipRateItem
import com.mbillshop.android.R

/**
 * The seller's shipping rates, one item_seller_ship_rate row each.
 */
class ShippingRateRvAdapter(private val context: Context, val rateItems: ArrayList<SellerShipRateItem>)
    : RecyclerView.Adapter<ShippingRateRvAdapter.ViewHolder>() {

    class ViewHolder(val binding: SellerShipRateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_seller_ship_rate, parent, false))

    override fun getItemCount() = rateItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setShipRateItem(rateItems[position])
        // Bindings run at once, so a recycled row shows this rate in the current layout pass
        // rather than the one it held before.
        holder.binding.executePendingBindings()
    }
}
