package app.seller.handlers

/**
 * Reads both top values when run, so they reflect the current layout.
 */
class ScrollToFilterDateRunnable(val owner: SellerProductFormModel) : Runnable {
    override fun run() {
        val top = owner.filterDialog.mContentViewBinding.scrollView.top
        // Offset of the heading inside the scroll view plus the scroll view's own top
        val y = owner.filterDialog.mContentViewBinding.productCreationDateHeading.top + top
        owner.filterDialog.mContentViewBinding.scrollView.smoothScrollTo(0, y)
    }
}
