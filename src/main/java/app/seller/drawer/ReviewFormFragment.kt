/*
 * A dialog that binds a fresh SellerReview and a ReviewSubmitter built from the seller id and shop
 * URL in its arguments. Create it through newInstance, which puts both in. onCreateView reads them
 * with !!, so a missing bundle or shop URL throws.
 */
package app.seller.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.seller.databinding.ReviewFormBinding
import app.seller.handlers.ReviewSubmitter
import app.seller.model.SellerReview
import com.mbillshop.android.R

/**
 * The form for writing a review of a seller: an empty review, submitted through ReviewSubmitter
 * for the seller and shop it was made for.
 */
class ReviewFormFragment : DialogFragment() {

    lateinit var binding: ReviewFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_make_review, container, false)
        binding.setReview(SellerReview())
        // A missing "sellerId" reads as 0 instead of failing, since Bundle.getInt defaults to 0.
        binding.setReviewState(ReviewSubmitter(this, arguments!!.getInt("sellerId"), arguments!!.getString("shopUrl")!!))
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(sellerId: Int, shopUrl: String) = ReviewFormFragment().apply {
            // These keys must match the ones read in onCreateView.
            arguments = Bundle().apply {
                putInt("sellerId", sellerId)
                putString("shopUrl", shopUrl)
            }
        }
    }
}
