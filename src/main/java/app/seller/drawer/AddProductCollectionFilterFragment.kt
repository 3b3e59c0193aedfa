/*
 * Shows a dialog whose content is inflated through data binding from the seller
 * add-product-collection filter layout. The binding sits in a lateinit field, so reading it before
 * onCreateView runs throws.
 */
package app.seller.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.seller.databinding.DialogSellerFilterBinding
import com.mbillshop.android.R
import androidx.fragment.app.DialogFragment

class AddProductCollectionFilterFragment: DialogFragment() {
    lateinit var binding: DialogSellerFilterBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       // Passing false for attachToRoot leaves attaching the root to the dialog host.
       binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_seller_add_product_collection_filter, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
