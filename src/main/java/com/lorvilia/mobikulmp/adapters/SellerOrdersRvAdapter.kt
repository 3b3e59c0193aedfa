/*
 * Binds each seller order to an item_seller_order row and fills the row's product container with
 * one item_seller_order_product view per item, labelled with the item's name and quantity. Every
 * row shares the one SellerOrderHandler given to the adapter.
 */
package com.lorvilia.mobikulmp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ItemSellerOrderProductBinding
import app.seller.databinding.SellerOrderDetailsBinding
import app.seller.handlers.SellerOrderHandler
import com.lorvilia.mobikulmp.models.seller.SellerOrderData
import com.mbillshop.android.R

/**
 * The seller's orders, one item_seller_order row each with its products; a row's tap opens that order.
 */
class SellerOrdersRvAdapter(private val context: Context, val orders: ArrayList<SellerOrderData>, val viewModel: SellerOrderHandler)
    : RecyclerView.Adapter<SellerOrdersRvAdapter.ViewHolder>() {

    class ViewHolder(val binding: SellerOrderDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_seller_order, parent, false))

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setOrderData(orders[position])
        holder.binding.setViewModel(viewModel)
        // Holders are reused, so the products of the order last bound to this row are removed
        // before this order's products are added.
        holder.binding.productListContainer.removeAllViews()
        for (item in orders[position].items) {
            // With attachToParent true, the product view is already placed in the container, and
            // the text view is then added inside it.
            val product: ItemSellerOrderProductBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_seller_order_product, holder.binding.productListContainer, true)
            (product.root as LinearLayout).addView(TextView(context).apply { text = "${item.name} x ${item.qty}" })
        }
        // Bindings run at once, so a reused row shows this order's data in the current layout
        // pass.
        holder.binding.executePendingBindings()
    }
}
