/*
 * Smoothly scrolls the form's scroll view to the cross-sell heading, at scroll view top plus
 * heading top.
 */
package app.seller.handlers

class CrossSellScroller(val owner: SellerAddProductPresenter) : Runnable {
    override fun run() {
        owner.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, (owner.mContext.mContentViewBinding.scrollView.top + owner.mContext.mContentViewBinding.crossSellProductsInformationHeading.top))
    }
}
