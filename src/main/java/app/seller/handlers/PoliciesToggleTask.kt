package app.seller.handlers

/**
 * Scrolls the profile edit form to the policies heading once its section has opened.
 */
class PoliciesToggleTask(val owner: SellerProfileEditPresenter) : Runnable {
    override fun run() {
        owner.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, (owner.mContext.mContentViewBinding.scrollView.top + owner.mContext.mContentViewBinding.policiesInformationHeading.top))
    }
}
