package app.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartItem
import app.common.fragments.CartBottomSheet
import app.databinding.ItemCartItemListBinding
import app.ui.actions.QtyUpdater
import com.mbillshop.android.R

/**
 * The items of the cart sheet (CartBottomSheet), one item_cart_item_list row each; a row's quantity
 * opens the quantity popup, its button offers to move the item to the wish list.
 */
class CartItemsRvAdapter(val fragment: CartBottomSheet, val dataList: ArrayList<CartItem>) : RecyclerView.Adapter<CartItemsRvAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCartItemListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cart_item_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItem(dataList[position])
        holder.binding.executePendingBindings()
        holder.binding.itemQty.setOnClickListener { QtyUpdater.showPopup(fragment.activity!!, it, holder.adapterPosition) }
        holder.binding.moveToWishList.setOnClickListener { fragment.confirmMoveToWishList(dataList[holder.adapterPosition].id) }
    }

    override fun getItemCount() = dataList.size
}
