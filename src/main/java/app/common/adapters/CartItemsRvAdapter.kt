package app.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartItem
import app.databinding.ItemCartItemListBinding
import com.mbillshop.android.R

/**
 * The items of the cart sheet (CartBottomSheet), one item_cart_item_list row each.
 */
class CartItemsRvAdapter(val dataList: ArrayList<CartItem>) : RecyclerView.Adapter<CartItemsRvAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCartItemListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cart_item_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun getItemCount() = dataList.size
}
