/*
 * Shows the marketplace's sellers for the current store and opens a seller's shop when a row is
 * tapped. onCreate connects sellersAdapter to the list, turns on the loading flag and calls
 * reload. reload fetches the landing page data on the io scheduler and handles it on the main
 * thread. A successful answer replaces the contents of sellers, the list the adapter reads; a
 * response marked unsuccessful goes to onFailureResponse; a failed request shows a dialog whose
 * only button carries the try-again listener. Both the answer and the failure turn the loading
 * flag off.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.marketplace.listeners.MarketplaceLandingDialogListener
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivityMarketplaceLandingBinding
import app.seller.databinding.ItemMarketplaceLandingPageSellerBinding
import app.seller.handlers.SellerContactHandler
import app.seller.model.holder.ItemViewHolder
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.landing.MarketplaceLandingPageData
import com.lorvilia.mobikulmp.models.sellerinfo.SellerInfo
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.common.R as CommonR

/**
 * The marketplace landing page: its sellers; a failed load offers to try again
 * (MarketplaceLandingDialogListener).
 */
class MarketplaceLandingActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityMarketplaceLandingBinding

    /** The sellers of the last page received. */
    val sellers = ArrayList<SellerInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_marketplace_landing)
        mContentViewBinding.landingSellersRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.landingSellersRv.adapter = sellersAdapter
        mContentViewBinding.isLoading = true
        reload()
    }

    /**
     * Each call sends a new request, and a successful answer replaces the whole list. Only
     * onCreate turns the loading flag on, so a later call does not set it again.
     */
    fun reload() {
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getLandingPageData(ApiParams.getStoreId(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<MarketplaceLandingPageData>(this, false) {
                    override fun onNext(responseData: MarketplaceLandingPageData) {
                        super.onNext(responseData)
                        mContentViewBinding.isLoading = false
                        if (responseData.success) {
                            sellers.clear()
                            sellers.addAll(responseData.sellersData)
                            sellersAdapter.notifyDataSetChanged()
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.isLoading = false
                        mCustomDialog = AlertDialog.Builder(this@MarketplaceLandingActivity, CommonR.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessageFormatter.format(this@MarketplaceLandingActivity, e))
                                .setCancelable(false)
                                .setPositiveButton(R.string.try_again, MarketplaceLandingDialogListener(this@MarketplaceLandingActivity))
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }

    /** Shows each seller's shop title on an item_marketplace_landing_page_seller row; a row opens the seller's profile. */
    val sellersAdapter = object : RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(DataBindingUtil.inflate<ItemMarketplaceLandingPageSellerBinding>(
                layoutInflater, R.layout.item_marketplace_landing_page_seller, parent, false).root)

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.binding!!.label.text = sellers[position].shoptitle
            // The listener reads sellers at the position bound here, so a tap opens the shop with
            // that seller's id and title. A new handler is made for every tap.
            holder.itemView.setOnClickListener { SellerContactHandler(this@MarketplaceLandingActivity).openSellerShop(sellers[position].sellerId, sellers[position].shoptitle) }
        }

        override fun getItemCount() = sellers.size
    }
}
