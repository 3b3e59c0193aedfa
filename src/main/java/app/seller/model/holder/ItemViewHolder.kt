/*
 * A RecyclerView holder that binds its item view to ItemViewBinding once, when the holder is
 * created, so the binding is reused for each item it shows.
 */
package app.seller.model.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ItemViewBinding
import androidx.databinding.DataBindingUtil

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = DataBindingUtil.bind(view) as ItemViewBinding?

}
