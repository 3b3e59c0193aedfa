/*
 * Smoothly scrolls the form's scroll view to the downloadable heading, at scroll view top plus
 * heading top.
 */
package app.seller.handlers

class DownloadableScroller(val owner: SellerAddProductPresenter) : Runnable {
    override fun run() {
        owner.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, (owner.mContext.mContentViewBinding.scrollView.top + owner.mContext.mContentViewBinding.downloadableInformationHeading.top))
    }
}
