package app.seller.handlers

/**
 * Scrolls the profile edit form to the SEO heading once its section has opened.
 */
class SeoToggleTask(val owner: SellerProfileEditPresenter) : Runnable {
    override fun run() {
        owner.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, (owner.mContext.mContentViewBinding.scrollView.top + owner.mContext.mContentViewBinding.seoInformationHeading.top))
    }
}
