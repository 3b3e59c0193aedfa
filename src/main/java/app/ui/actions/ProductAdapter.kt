package app.ui.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductGridViewBinding
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.homepage.ProductData
import com.mbillshop.android.R

/**
 * The products of a list, one item_product_grid_view row each, which opens the product page: its
 * name and its wish-list heart,
 * filled for a product in the wish list, where a tap offers to remove it. isProcessing is set while
 * a wish-list change of one of them is on its way, and the hearts wait for it.
 */
class ProductAdapter(val context: Context, val mProductList: ArrayList<ProductData>) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    var isProcessing = false

    class ViewHolder(val binding: ItemProductGridViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_grid_view, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.productName.text = mProductList[position].name
        holder.itemView.setOnClickListener {
            context.startActivity((context.applicationContext as MobikulApplication).getProductDetailsExtendedIntent(context)
                    .putExtra("productId", mProductList[holder.adapterPosition].id))
        }
        holder.binding.wishListHeart.isActivated = mProductList[position].inWishList
        holder.binding.wishListHeart.setOnClickListener {
            if (!isProcessing && mProductList[holder.adapterPosition].inWishList) {
                confirmRemoveFromWishList(it, holder.adapterPosition)
            }
        }
    }

    override fun getItemCount() = mProductList.size

    /**
     * Asks before removing the product at position from the wish list; animationView is its
     * wish-list heart.
     */
    fun confirmRemoveFromWishList(animationView: View, position: Int) {
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.yes, RemoveFromWishListClickListener(this, animationView, mProductList[position].wishListItemId, position))
                .setNegativeButton(R.string.cancel, DialogDismissListener)
                .show()
    }
}
