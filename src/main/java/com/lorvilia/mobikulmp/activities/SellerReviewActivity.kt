/*
 * Shows a seller's reviews a page at a time and loads the next page when the list is scrolled to
 * its last row. reload() advances reviewCount, requests that page and hands the reply to
 * bindReviews. The first page creates the adapter over its list and stores the reply as
 * mReviewData. Later pages are appended to that same list, which the adapter also reads. An error
 * is served from that page's cache on a 304; otherwise a dialog opens that cannot be cancelled.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FormHelpers
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.marketplace.listeners.SellerReviewDialogListener
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.SellerReviewListBinding
import app.seller.handlers.DismissDialogListener
import app.seller.handlers.ReviewViewModel
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.adapters.SellerReviewRvAdapter
import com.lorvilia.mobikulmp.models.seller.SellerReviewListData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import retrofit2.HttpException
import app.common.R as CommonR

/**
 * The reviews of the seller given by the extras "sellerId" and "shopUrl", with the button that
 * opens the form for writing one.
 */
class SellerReviewActivity : BaseActivity() {

    lateinit var mContentViewBinding: SellerReviewListBinding

    /**
     * The page of reviews last asked for; reload() asks for the next one.
     */
    var reviewCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_review)
        // Missing extras fall back to seller id 0 and an empty shop URL.
        mContentViewBinding.setViewModel(ReviewViewModel(this, intent.getIntExtra("sellerId", 0), intent.getStringExtra("shopUrl") ?: ""))
        mContentViewBinding.reviewsList.layoutManager = LinearLayoutManager(this)
        // Scrolled to the last review shown, the list asks for the next page while the seller has more.
        mContentViewBinding.reviewsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val shown = mContentViewBinding.mReviewData ?: return
                // mIsLoading keeps a second request from starting while one runs, since
                // scroll-state changes fire repeatedly. The size check stops paging once all
                // totalCount reviews are held, for example 20 of 20.
                if (mContentViewBinding.mIsLoading != true && shown.reviewList!!.size < shown.totalCount &&
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == shown.reviewList!!.size - 1) {
                    mContentViewBinding.setIsLoading(true)
                    reload()
                }
            }
        })
        // Before the first page arrives, scroll events return early because mReviewData is still
        // null.
        mContentViewBinding.setIsLoading(true)
        reload()
    }

    fun reload() {
        // reviewCount rises before the request, so the first call asks for page 1 and each later
        // call asks for the next page.
        reviewCount++
        mHashIdentifier = FormHelpers.generateHash("getSellerReviewList" + ApiParams.getStoreId(this) + mContentViewBinding.mViewModel.sellerId + reviewCount)
        // The hash includes the page number, so each page has its own cached reply. It is set
        // before the request because onError reads it.
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
            .getSellerReviewList(ApiParams.getStoreId(this), mContentViewBinding.mViewModel.sellerId, reviewCount)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<SellerReviewListData>(this, false) {
                override fun onNext(t: SellerReviewListData) {
                    super.onNext(t)
                    mContentViewBinding.setIsLoading(false)
                    if (t.success) {
                        bindReviews(t)
                    } else {
                        onFailureResponse(t)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setIsLoading(false)
                    // A page unchanged since it was last loaded (HTTP 304) comes from the offline
                    // cache.
                    val response = BaseActivity.instance.getCachedResponse(mHashIdentifier)
                    if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                        bindReviews(BaseActivity.mGson.fromJson(response, SellerReviewListData::class.java))
                        return
                    }
                    // Try again asks for the same page again (SellerReviewDialogListener).
                    mCustomDialog = AlertDialog.Builder(this@SellerReviewActivity, CommonR.style.AlertDialogTheme)
                        .setTitle(R.string.oops)
                        .setMessage(ErrorMessageFormatter.format(this@SellerReviewActivity, e))
                        .setCancelable(false)
                        .setPositiveButton(R.string.try_again, SellerReviewDialogListener(this@SellerReviewActivity))
                        .setNegativeButton(R.string.close, DismissDialogListener)
                        .create()
                    mCustomDialog?.show()
                }
            })
    }

    /**
     * The first page sets up the list; a later page is appended to it.
     */
    fun bindReviews(data: SellerReviewListData) {
        val reviews = data.reviewList ?: ArrayList()
        val shown = mContentViewBinding.mReviewData
        // Appending needs both a later page and an already bound list. If nothing is bound yet,
        // any page sets up the list as the first page would.
        if (reviewCount > 1 && shown != null) {
            shown.reviewList!!.addAll(reviews)
            // The inserted range starts at the old size. With 10 reviews shown and 10 arriving,
            // the list grows to 20 and items 10 to 19 are inserted.
            mContentViewBinding.reviewsList.adapter!!.notifyItemRangeInserted(shown.reviewList!!.size - reviews.size, reviews.size)
            return
        }
        // A null list is replaced by an empty one, and this one list object goes to both the
        // adapter and the binding. Later addAll calls on mReviewData's list therefore also grow
        // the adapter's rows.
        data.reviewList = reviews
        mContentViewBinding.reviewsList.adapter = SellerReviewRvAdapter(reviews)
        mContentViewBinding.setReviewData(data)
    }
}
