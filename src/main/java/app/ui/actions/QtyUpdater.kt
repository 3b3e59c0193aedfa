package app.ui.actions

import android.content.Context
import android.widget.PopupWindow

import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity

import app.common.fragments.CartBottomSheet
import app.common.adapters.CartItemsRvAdapter
import app.common.adapters.MyWishListRvAdapter

/**
 * position indexes whichever adapter's dataList is showing; it is not range-checked.
 */
class QtyUpdater(val context: Context, val popup: PopupWindow, val position: Int) {

    fun updateQty(qty: String) {

        popup.dismiss()
        // On the wishlist screen an open cart sheet takes precedence over the wishlist list.
        if (context is MyWishListActivity) {
            val fragment = (context as BaseActivity).supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName)
            if (fragment is CartBottomSheet) {
                val rv = fragment.mContentViewBinding.cartItemsRv
                (rv.adapter as CartItemsRvAdapter).dataList[position].setQty(qty)
            } else {
                val rv = (context as MyWishListActivity).mContentViewBinding.wishListRv
                (rv.adapter as MyWishListRvAdapter).dataList[position].setQty(qty)
            }
        } else {
            // context must be a BaseActivity or this cast throws; without a cart sheet the
            // quantity is dropped.
            val fragment = (context as BaseActivity).supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName)
            if (fragment is CartBottomSheet) {
                val rv = fragment.mContentViewBinding.cartItemsRv
                (rv.adapter as CartItemsRvAdapter).dataList[position].setQty(qty)
            }
        }
    }
}
