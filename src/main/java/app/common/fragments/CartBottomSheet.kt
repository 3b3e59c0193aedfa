package app.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentCartBottomSheetBinding
import app.ui.actions.DialogDismissListener
import app.ui.actions.MoveToWishListClickListener
import app.ui.actions.ProductFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mbillshop.android.R

/**
 * The cart sheet, shown under the tag CartBottomSheet::class.java.simpleName: the cart's items in
 * cartItemsRv.
 */
class CartBottomSheet : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentCartBottomSheetBinding

    /**
     * The binding's progress bar shows while a request about the cart runs.
     */
    val loader: FragmentCartBottomSheetBinding
        get() = mContentViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    /**
     * Asks before moving the cart item itemId to the wish list.
     */
    fun confirmMoveToWishList(itemId: String) {
        AlertDialog.Builder(context!!, R.style.AlertDialogTheme)
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.yes, MoveToWishListClickListener(ProductFragment(this), itemId))
                .setNegativeButton(R.string.cancel, DialogDismissListener)
                .show()
    }
}
