package app.cart

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The defaults give an empty, visible, unselected item with zero quantity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CartItem(
    var id: String = "",
    var productId: String = "",
    var title: String = "",
    var quantity: Int = 0,
    var imageUrl: String = "",
    var visible: Boolean = true,
    var isSelected: Boolean = false,
) : BaseObservable() {

    /** The quantity chosen from the quantity popup (QtyUpdater), e.g. "3"; the item's row shows it. */
    fun setQty(qty: String) {
        quantity = qty.toInt()
        notifyPropertyChanged(0)
    }
}
