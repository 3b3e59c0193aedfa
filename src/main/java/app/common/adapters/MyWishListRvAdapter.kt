/*
 * Binds each wish-list item to its row through the layout's item variable, then flushes the
 * binding at once so a recycled row never shows its old item. Both click listeners are set again
 * on every bind.
 */
package app.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartItem
import app.databinding.ItemMyWishListBinding
import app.ui.actions.QtyUpdater
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.mbillshop.android.R

/**
 * The items of the wish list (MyWishListActivity), one item_my_wish_list row each; a row's quantity
 * opens the quantity popup, the rest of the row the product page.
 */
class MyWishListRvAdapter(val dataList: ArrayList<CartItem>) : RecyclerView.Adapter<MyWishListRvAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMyWishListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_wish_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItem(dataList[position])
        holder.binding.executePendingBindings()
        /**
         * holder.adapterPosition is read when the row is tapped, not when it was bound. This way
         * the popup gets the row's current place even after items have moved.
         */
        holder.binding.itemQty.setOnClickListener { QtyUpdater.showPopup(it.context, it, holder.adapterPosition) }
        holder.itemView.setOnClickListener {
            // The application context must be a MobikulApplication for this cast to work. It
            // builds the product page intent, which is given the item's productId.
            it.context.startActivity((it.context.applicationContext as MobikulApplication).getProductDetailsExtendedIntent(it.context)
                    .putExtra("productId", dataList[holder.adapterPosition].productId))
        }
    }

    override fun getItemCount() = dataList.size
}
