/*
 * Inflates the items tab of a seller order and gives its two lists, order items and order totals,
 * vertical linear layouts. This fragment sets neither list's adapter nor any binding variable.
 */
package app.seller.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.seller.databinding.OrderDetailBindingBase
import com.mbillshop.android.R

/**
 * The items tab of a seller order (fragment_item_seller_ordered), hosted by
 * SellerOrderDetailsActivity; its actions go through OrderActionHandler.
 */
class ItemSellerOrderedFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var contentBinding: OrderDetailBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_seller_ordered, container, false)
        contentBinding.orderItemsRv.layoutManager = LinearLayoutManager(context)
        contentBinding.orderTotalsRv.layoutManager = LinearLayoutManager(context)
        return contentBinding.root
    }
}
