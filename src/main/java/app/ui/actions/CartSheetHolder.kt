package app.ui.actions

import android.widget.Toast
import app.common.StringUtils
import app.common.fragments.CartBottomSheet
import app.common.helpers.ErrorMessageFormatter
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.models.BaseModel

/**
 * The cart sheet's answers to moving one of its items to the wish list (MoveToWishListClickListener).
 */
class CartSheetHolder(@JvmField val mFragmentContext: CartBottomSheet) {

    companion object {
        /**
         * The item has left the cart: the sheet closes with the server's message, and the screen
         * behind it loads again to show the item in the wish list.
         */
        @JvmStatic
        fun moveToWishListSuccess(fragment: CartSheetHolder, response: BaseModel) {
            showToast(fragment, response.message)
            when (val activity = fragment.mFragmentContext.activity) {
                is HomeActivity -> activity.reloadData()
                is MyWishListActivity -> activity.loadWishList()
            }
            fragment.mFragmentContext.dismiss()
        }

        /**
         * The server refused: the sheet loads the cart again, as the server holds it.
         */
        @JvmStatic
        fun moveToWishListFailure(fragment: CartSheetHolder, response: BaseModel) {
            showToast(fragment, response.message)
            fragment.mFragmentContext.loadCart()
        }

        @JvmStatic
        fun moveToWishListError(fragment: CartSheetHolder, e: Throwable) {
            showToast(fragment, ErrorMessageFormatter.format(fragment.mFragmentContext.context, e)!!)
        }

        private fun showToast(fragment: CartSheetHolder, message: String) {
            val activity = fragment.mFragmentContext.activity as BaseActivity
            activity.mToast?.cancel()
            StringUtils.createToast(activity, message, Toast.LENGTH_LONG, activity)!!.show()
        }
    }
}
