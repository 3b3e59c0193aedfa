/*
 * Binds its item view to ProductItemBinding when created. Since binding is a var, it can be
 * replaced afterwards.
 */
package app.seller.model.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ProductItemBinding
import androidx.databinding.DataBindingUtil

class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding = DataBindingUtil.bind(view) as ProductItemBinding?

}
