/*
 * Saves a review form's contents to the server for one product and shop, and reports the outcome
 * with dialogs. submitReview switches loading on and sends the store id, the customer credentials,
 * the review's fields and shopUrl on an io thread. It handles the reply on the main thread. On
 * success the hosting SellerReviewActivity reloads its list and the form closes. A failed reply
 * shows the server's message, and an error from the request offers a retry. Neither dialog appears
 * while the activity's mCustomDialog is still showing.
 */
package app.seller.handlers

import androidx.appcompat.app.AlertDialog
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.drawer.ReviewFormFragment
import app.seller.model.SellerReview
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.SellerReviewActivity
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.common.R as CommonR

/**
 * productId and shopUrl are fixed for each instance and sent with every save, including retries
 * started by ReviewRetryClickListener.
 */
class ReviewSubmitter(
    val fragment: ReviewFormFragment,
    val productId: Int,
    val shopUrl: String
) {

    /**
     * fragment.context must be non-null, because every context read here throws otherwise; the
     * host activity's mHashIdentifier is cleared before the request.
     */
    fun submitReview(item: SellerReview) {
        (fragment.activity as BaseActivity).mHashIdentifier = ""
        fragment.binding.setLoading(true)
        // Status, type and priority are each multiplied by 20 before sending, so a value of 3 goes
        // out as 60.
        ApiClient.getRetrofit()!!
            .create(MpApiDetails::class.java)
            .saveReview(
                ApiParams.getStoreId(fragment.context!!),
                productId,
                ApiParams.getCustomerToken(fragment.context!!),
                ApiParams.getCustomerEmail(fragment.context!!),
                item.name,
                item.email,
                item.phone,
                item.status.times(20),
                item.type.times(20),
                item.priority.times(20),
                shopUrl
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<BaseModel>(fragment.context!!, true) {
                override fun onNext(baseModel: BaseModel) {
                    super.onNext(baseModel)
                    fragment.binding.setLoading(false)
                    if (baseModel.success) {
                        // The list the form was opened from shows the new review: its first page again.
                        (fragment.activity as SellerReviewActivity).let {
                            // The cast requires the host to be a SellerReviewActivity; any other
                            // host throws ClassCastException here.
                            it.mContentViewBinding.setIsLoading(true)
                            it.reviewCount = 0
                            it.reload()
                        }
                        // The form closes only on success; after a failed reply it stays open
                        // behind the error dialog.
                        fragment.dismiss()
                    } else {
                        // A failed response shows the server's message in a dialog whose positive
                        // button is handled by DismissClickListener.
                        val activity = fragment.activity as BaseActivity
                        val title = fragment.getString(R.string.error)
                        val message = baseModel.message
                        val positiveText = fragment.getString(R.string.ok)
                        val positiveListener = DismissClickListener(this@ReviewSubmitter)
                        if (title != null && message != null) {
                            // Do not stack a second dialog over one that is still showing
                            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                                // Returning here drops this reply's message; loading was already
                                // switched off above.
                                return
                            }
                            val builder = AlertDialog.Builder(activity, CommonR.style.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            // With cancelable off, the back key cannot close the dialog, so one of
                            // its buttons must.
                            builder.setCancelable(false)
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, positiveListener)
                            } else {
                                builder.setPositiveButton(activity.resources.getString(CommonR.string.ok)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                            }
                            // Storing the dialog is what lets the isShowing check suppress the
                            // next one.
                            activity.mCustomDialog = builder.create()
                            activity.mCustomDialog?.show()
                        }
                    }
                }

                // Builds a two-button dialog: the positive button resubmits through
                // ReviewRetryClickListener and the negative one only dismisses. The fragment must
                // still be attached to an activity.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    fragment.binding.setLoading(false)
                    val activity = fragment.activity!! as BaseActivity
                    val title = fragment.getString(R.string.oops)
                    val message = ErrorMessageFormatter.format(fragment.context, throwable)
                    val positiveText = fragment.getString(R.string.try_again)
                    // Retry reads the binding's mReview when clicked rather than reusing the item
                    // given to this call.
                    val positiveListener = ReviewRetryClickListener(this@ReviewSubmitter)
                    val negativeText = fragment.getString(R.string.close)
                    val negativeListener = DismissDialogListener
                    if (title != null && message != null) {
                        // Do not stack a second dialog over one that is still showing
                        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                            return
                        }
                        val builder = AlertDialog.Builder(activity, CommonR.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(CommonR.string.ok)) { dialog, _ ->
                                dialog.dismiss()
                            }
                        }
                        // Unlike the positive button, a missing close text simply leaves the
                        // dialog without a negative button.
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        activity.mCustomDialog = builder.create()
                        activity.mCustomDialog?.show()
                    }
                }
            })
    }
}
