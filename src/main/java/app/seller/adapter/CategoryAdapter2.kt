package app.seller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.SellerCategoryItemBinding
import app.seller.model.form.CategoryItem
import com.mbillshop.android.R

/**
 * The categories of the add-product form: one row per id in categoryIds, showing the name at the
 * same index of categoryNames.
 */
class CategoryAdapter2(val categories: ArrayList<CategoryItem>) : RecyclerView.Adapter<CategoryAdapter2.ViewHolder>() {

    @JvmField
    val categoryIds = ArrayList<String>()

    @JvmField
    val categoryNames = ArrayList<String>()

    override fun getItemCount(): Int = categoryIds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_selected_categories, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setId(categoryIds[position])
        holder.binding.setName(categoryNames[position])
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: SellerCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
