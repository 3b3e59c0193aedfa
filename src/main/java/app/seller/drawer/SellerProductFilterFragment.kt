package app.seller.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.seller.databinding.FragmentSellerProductFilterBinding
import app.seller.handlers.SellerProductFormModel
import com.mbillshop.android.R

/**
 * The seller products filter (fragment_seller_product_filter): a heading's tap opens its section
 * and scrolls to it (FragmentSellerProductFilterBinding.onClick).
 */
class SellerProductFilterFragment : DialogFragment() {

    lateinit var mContentViewBinding: FragmentSellerProductFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_product_filter, container, false)
        mContentViewBinding.setFormModel(SellerProductFormModel(this))
        return mContentViewBinding.root
    }
}
