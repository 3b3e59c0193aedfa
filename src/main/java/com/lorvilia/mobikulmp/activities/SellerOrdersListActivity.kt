/*
 * Lists the seller's orders page by page. loadOrders asks for the current page. Each page that
 * arrives, whether fresh or from the offline cache after a 304, moves page on by one and goes to
 * bindOrders. The first page creates the adapter over that page's own order list and attaches the
 * scroll listener that asks for more, and later pages are appended to that same list. The handler
 * object holds the loading flag and the accumulated data, and the adapter and the listener share
 * it.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FormHelpers
import app.common.helpers.prefs.ApiParams
import app.marketplace.listeners.SellerOrdersScrollListener
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivitySellerOrdersListBinding
import app.seller.handlers.SellerOrderHandler
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.adapters.SellerOrdersRvAdapter
import com.lorvilia.mobikulmp.models.seller.SellerOrderListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The seller's orders, a page at a time (SellerOrdersScrollListener asks for the next one); a row
 * opens the order's details.
 */
class SellerOrdersListActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivitySellerOrdersListBinding

    /**
     * Shared with the adapter. isLoading is true from each request until its answer, and
     * orderListData is null until the first page has been bound.
     */
    val viewModel = SellerOrderHandler()

    // The page the next load asks for; it moves on only once a page has arrived.
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_orders_list)
        supportActionBar?.title = getString(R.string.seller_orders)
        mContentViewBinding.sellerOrdersRv.layoutManager = LinearLayoutManager(this)
        loadOrders()
    }

    fun loadOrders() {
        // Set before the request and cleared in both outcomes.
        viewModel.isLoading = true
        // The page number is part of the cache key, so each page is cached on its own.
        mHashIdentifier = FormHelpers.generateHash("getSellerOrderList" + ApiParams.getStoreId(this) + ApiParams.getCustomerToken(this) + page)
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getSellerOrderList(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerOrderListResponseData>(this, viewModel.orderListData == null) {
                    override fun onNext(responseData: SellerOrderListResponseData) {
                        super.onNext(responseData)
                        viewModel.isLoading = false
                        if (responseData.success) {
                            // page is advanced before binding. A failed page leaves it unchanged,
                            // so the next load asks for the same page again.
                            page++
                            bindOrders(responseData)
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewModel.isLoading = false
                        // A page unchanged since it was last loaded (HTTP 304) comes from the
                        // offline cache.
                        val response = BaseActivity.instance.getCachedResponse(mHashIdentifier)
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                            page++
                            bindOrders(BaseActivity.mGson.fromJson(response, SellerOrderListResponseData::class.java))
                            return
                        }
                        mToast?.cancel()
                        mToast = Toast.makeText(this@SellerOrdersListActivity, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }

    /**
     * The first page sets up the list; a later page is appended to it.
     */
    fun bindOrders(responseData: SellerOrderListResponseData) {
        val orderListData = viewModel.orderListData
        if (orderListData == null) {
            viewModel.orderListData = responseData
            // The adapter is given the first page's own list, which later pages extend in place.
            mContentViewBinding.sellerOrdersRv.adapter = SellerOrdersRvAdapter(this, responseData.orderList, viewModel)
            // The scroll listener is added only here, once, when the first page is bound.
            mContentViewBinding.sellerOrdersRv.addOnScrollListener(SellerOrdersScrollListener(this))
        } else {
            orderListData.orderList.addAll(responseData.orderList)
            orderListData.totalCount = responseData.totalCount
            // The new rows start where the old list ended: with 20 orders shown and 10 arriving,
            // the list grows to 30 and rows 20 to 29 are inserted.
            mContentViewBinding.sellerOrdersRv.adapter?.notifyItemRangeInserted(orderListData.orderList.size - responseData.orderList.size, responseData.orderList.size)
        }
    }
}
