package app.seller.handlers

/**
 * Scrolls the add-product form to the weight heading; both top values are read when run.
 */
class ScrollToWeightRunnable(val owner: SellerAddProductPresenter) : Runnable {
    override fun run() {
        owner.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, (owner.mContext.mContentViewBinding.scrollView.top + owner.mContext.mContentViewBinding.weightInformationHeading.top))
    }
}
