/*
 * Binds each seller shipping area from the given list to an item_seller_ship_area row through data
 * binding. The row count follows the list's current size.
 */
package com.lorvilia.mobikulmp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ShipAreaBinding
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipArea
import com.mbillshop.android.R

/**
 * The seller's shipping areas, one item_seller_ship_area row each.
 */
class ShippingAreaRvAdapter(private val context: Context, val areas: ArrayList<SellerShipArea>)
    : RecyclerView.Adapter<ShippingAreaRvAdapter.ViewHolder>() {

    class ViewHolder(val binding: ShipAreaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_seller_ship_area, parent, false))

    override fun getItemCount() = areas.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setShipArea(areas[position])
        // Bindings run at once, so a recycled row shows this area in the current layout pass
        // rather than the one it held before.
        holder.binding.executePendingBindings()
    }
}
