package app.seller.handlers

/** Scrolls the filter dialog to the search product heading. */
class SearchProductScroller(val owner: SellerProductFormModel) : Runnable {
    override fun run() {
        // Offset sums the scroll view's top and the search product heading's top.
        val top = owner.filterDialog.mContentViewBinding.scrollView.top + owner.filterDialog.mContentViewBinding.searchProductHeading.top
        owner.filterDialog.mContentViewBinding.scrollView.smoothScrollTo(0, top)
    }
}
