package app.seller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.CheckableItemBinding
import app.seller.databinding.SellerCategoryItemBinding
import app.seller.handlers.SellerAddProductHolder
import app.seller.model.form.CategoryItem
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.mbillshop.android.R

/**
 * The categories of the add-product form: first one chip per id in categoryIds, showing the name at
 * the same index of categoryNames (the form's chosen categories), then one check box per category
 * given and per child of it (the category picker's rows).
 */
class CategoryAdapter(val categories: ArrayList<CategoryItem>) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    @JvmField
    val categoryIds = ArrayList<String>()

    @JvmField
    val categoryNames = ArrayList<String>()

    private val rows = categories.flatMap { listOf(it) + it.children }

    override fun getItemCount(): Int = categoryIds.size + rows.size

    override fun getItemViewType(position: Int): Int =
            if (position < categoryIds.size) R.layout.item_selected_categories else R.layout.item_product_category_child

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is SellerCategoryItemBinding) {
            binding.setItem(SellerAddProductHolder(holder.itemView.context as SellerAddProductActivity))
            binding.setId(categoryIds[position])
            binding.setName(categoryNames[position])
        } else {
            (binding as CheckableItemBinding).setItem(rows[position - categoryIds.size])
        }
        binding.executePendingBindings()
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
