package app.seller.handlers

/**
 * Reads both top values when run, so they reflect the current layout.
 */
class ScrollToFilterDateRunnable(val owner: SellerProductFormModel) : Runnable {
    override fun run() {
        val top = owner.fragment.mContentViewBinding.scrollView.top
        // Offset of the heading inside the scroll view plus the scroll view's own top
        val y = owner.fragment.mContentViewBinding.productCreationDateHeading.top + top
        owner.fragment.mContentViewBinding.scrollView.smoothScrollTo(0, y)
    }
}
