package app.seller.handlers

import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The seller review list's write-review button (SellerReviewListBinding): the screen, and the
 * seller and shop a new review is for.
 */
class ReviewViewModel(@JvmField val activity: BaseActivity, @JvmField val sellerId: Int, @JvmField val shopUrl: String)
