package app.seller.handlers

/** Scrolls the filter dialog to the product status heading. */
class ProductStatusScroller(val owner: SellerProductFormModel) : Runnable {
    override fun run() {
        // Offset sums the scroll view's top and the product status heading's top.
        val top = owner.filterDialog.mContentViewBinding.scrollView.top + owner.filterDialog.mContentViewBinding.productStatusHeading.top
        owner.filterDialog.mContentViewBinding.scrollView.smoothScrollTo(0, top)
    }
}
