/*
 * Binds the hyperlocal menu layout when its ViewStub inflates. It hands the shipping options built
 * by SellerDrawerFragment to HyperlocalMenuAdapter, with that fragment as parent. Nested scrolling
 * is switched off on the list.
 */
package app.seller.drawer

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.seller.adapter.HyperlocalMenuAdapter
import app.seller.databinding.LayoutSellerHyperlocalMenusBinding
import app.seller.model.option.SortOption

class SellerMenuInflateListener(
        val parent: SellerDrawerFragment,
        val menuItems: ArrayList<SortOption>
): ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, view: View) {
        val menuBinding = DataBindingUtil.bind<LayoutSellerHyperlocalMenusBinding>(view)
        menuBinding?.list?.adapter = HyperlocalMenuAdapter(parent, menuItems)
        menuBinding?.list?.isNestedScrollingEnabled = false
    }
}
