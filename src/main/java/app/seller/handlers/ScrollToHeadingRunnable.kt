package app.seller.handlers

/**
 * Reads both top values only when run, so they reflect the layout at that moment.
 */
class ScrollToHeadingRunnable(val owner: SellerAddProductPresenter) : Runnable {
    override fun run() {
        val top = owner.mContext.mContentViewBinding.scrollView.top
        // Offset of the heading inside the scroll view plus the scroll view's own top
        val y = owner.mContext.mContentViewBinding.basicInformationHeading.top + top
        owner.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, y)
    }
}
