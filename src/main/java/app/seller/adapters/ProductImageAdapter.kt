/*
 * Shows the product's images in a list. Each row decodes its Base64 string from images into bytes,
 * and those bytes into a bitmap, at bind time, so the adapter holds only strings and no bitmaps
 * between binds.
 */
package app.seller.adapters

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ItemAddProductImageBinding
import com.mbillshop.android.R

/**
 * The images of the product on the add-product form, each kept as its file's bytes in Base64.
 */
class ProductImageAdapter(val images: ArrayList<String>) : RecyclerView.Adapter<ProductImageAdapter.ViewHolder>() {

    /**
     * The row count follows images, so code that changes that list must notify the adapter for the
     * rows to match.
     */
    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_add_product_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bytes = Base64.decode(images[position], Base64.DEFAULT)
        // When the bytes are not an image, BitmapFactory returns null and the row shows no image
        // instead of failing.
        holder.binding.productImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    class ViewHolder(val binding: ItemAddProductImageBinding) : RecyclerView.ViewHolder(binding.root)
}
