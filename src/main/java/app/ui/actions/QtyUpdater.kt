/*
 * Shows a quantity popup and writes the chosen quantity into one list item. showPopup inflates the
 * popup and binds a QtyUpdater, holding the context, popup and position, as its callback. When the
 * binding calls updateQty, the popup closes and the item at position gets the new quantity. That
 * item comes from an open CartBottomSheet found by tag, or, on MyWishListActivity only, from the
 * wish list.
 */
package app.ui.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil

import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity

import app.common.fragments.CartBottomSheet
import app.common.adapters.CartItemsRvAdapter
import app.common.adapters.MyWishListRvAdapter
import app.databinding.QtyPopupMenuBinding
import com.mbillshop.android.R

/**
 * position is an index into whichever adapter's dataList is chosen; an out-of-range value makes
 * the lookup throw.
 */
class QtyUpdater(val context: Context, val popup: PopupWindow, val position: Int) {

    fun updateQty(qty: String) {

        popup.dismiss()
        // On MyWishListActivity an open cart sheet takes precedence over the wish list.
        if (context is MyWishListActivity) {
            // The sheet is found by its class's simple name, so it must have been added under that
            // tag to be updated.
            val fragment = context.supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName)
            if (fragment is CartBottomSheet) {
                val rv = fragment.mContentViewBinding.cartItemsRv
                (rv.adapter as CartItemsRvAdapter).dataList[position].setQty(qty)
            } else {
                val rv = context.mContentViewBinding.wishListRv
                (rv.adapter as MyWishListRvAdapter).dataList[position].setQty(qty)
            }
        } else {
            // Any context that is not a BaseActivity fails this cast; if no cart sheet is found
            // here, nothing is updated.
            val fragment = (context as BaseActivity).supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName)
            if (fragment is CartBottomSheet) {
                val rv = fragment.mContentViewBinding.cartItemsRv
                (rv.adapter as CartItemsRvAdapter).dataList[position].setQty(qty)
            }
        }
    }

    companion object {
        /**
         * Opens the qty_popup_menu popup under anchor; the quantity chosen there goes to the item at
         * position of the list that context (the screen) shows.
         */
        @JvmStatic
        fun showPopup(context: Context, anchor: View, position: Int) {
            val binding: QtyPopupMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.qty_popup_menu, null, false)
            val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            binding.setCallback(QtyUpdater(context, popup, position))
            popup.showAsDropDown(anchor)
        }
    }
}
