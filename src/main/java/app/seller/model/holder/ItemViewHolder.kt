package app.seller.model.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ItemViewBinding
import p1.l.f

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The cast allows null, but a binding of another type throws ClassCastException.
     */
    val binding = f.a(view) as ItemViewBinding?

}
