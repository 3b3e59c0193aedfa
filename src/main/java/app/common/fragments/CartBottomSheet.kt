package app.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentCartBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mbillshop.android.R

/**
 * The cart sheet, shown under the tag CartBottomSheet::class.java.simpleName: the cart's items in
 * cartItemsRv.
 */
class CartBottomSheet : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentCartBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_bottom_sheet, container, false)
        return mContentViewBinding.root
    }
}
