/*
 * Loads the seller's dashboard from the marketplace API and shows it as three amount texts, four
 * pie charts and a list of recent orders. onCreate wires the stats area, the list and the refresh
 * button, then starts the first load. loadDashboard fetches on an IO thread and hands each result
 * to bindDashboard on the main thread. A 304 reply is answered from the offline cache, under the
 * same hash key the request was made with. The bound state is kept in the binding and the stats
 * popup reads it from there, so the popup does nothing until a load has succeeded.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.BindingAdapters
import app.common.FormHelpers
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.SellerDashboardBinding
import app.seller.handlers.SellerDashboardState
import app.seller.handlers.SellerOrderHandler
import app.seller.handlers.StatsPopupClickListener
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.adapters.SellerOrdersRvAdapter
import com.lorvilia.mobikulmp.models.seller.DashboardStat
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The seller dashboard: the seller's amounts, its charts, the recent orders and a refresh button,
 * and the stats popup that a tap on the charts opens (StatsPopupClickListener).
 */
class SellerDashboardActivity : BaseActivity() {

    /**
     * Set in onCreate before anything reads it; it also holds the last bound dashboard state,
     * which showStatsPopup reads back.
     */
    lateinit var mContentViewBinding: SellerDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_dashboard)
        mContentViewBinding.statsLayout.setOnClickListener { showStatsPopup(it) }
        mContentViewBinding.recentList.layoutManager = LinearLayoutManager(this)
        // Each tap sends a new request, and its result replaces every shown amount, every chart
        // and the recent orders adapter.
        mContentViewBinding.refreshButton.setOnClickListener { loadDashboard() }
        loadDashboard()
    }

    fun loadDashboard() {
        // The cache key is built from the call name, store id and customer token, so a different
        // store or signed-in customer looks up a different cached response. It is stored in the
        // activity field before the request so that onError can find the matching cached body.
        mHashIdentifier = FormHelpers.generateHash("getSellerDashboard" + ApiParams.getStoreId(this) + ApiParams.getCustomerToken(this))
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getSellerDashboard(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerDashboardState>(this, true) {
                    override fun onNext(dashboardState: SellerDashboardState) {
                        super.onNext(dashboardState)
                        if (dashboardState.success) {
                            bindDashboard(dashboardState)
                        } else {
                            // A response with success false goes to the shared failure handling
                            // instead of being shown.
                            onFailureResponse(dashboardState)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A dashboard unchanged since it was last loaded (HTTP 304) is shown again
                        // from the offline cache.
                        val response = BaseActivity.instance.getCachedResponse(mHashIdentifier)
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                            bindDashboard(BaseActivity.mGson.fromJson(response, SellerDashboardState::class.java))
                            return
                        }
                        // Any toast still showing is cancelled first, so repeated failures replace
                        // one another rather than queuing up.
                        mToast?.cancel()
                        mToast = Toast.makeText(this@SellerDashboardActivity, ErrorMessageFormatter.format(this@SellerDashboardActivity, e), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }

    /**
     * Shows the dashboard: the seller's amounts, the four charts and the recent orders.
     */
    fun bindDashboard(dashboardState: SellerDashboardState) {
        mContentViewBinding.setDashboardState(dashboardState)
        mContentViewBinding.headerText.text = getString(R.string.lifetime_sale_x, dashboardState.lifetimeSale)
        mContentViewBinding.salesLabel.text = getString(R.string.total_payout_x, dashboardState.totalPayout)
        mContentViewBinding.footerText.text = getString(R.string.remaining_amount_x, dashboardState.remainingAmount)
        showStats(mContentViewBinding.salesChart, dashboardState.salesStats, getString(R.string.sales))
        // The chart title carries a count: each stat value is truncated to an Int before summing,
        // so values 2.7 and 3.6 give 2 + 3 = 5.
        showStats(mContentViewBinding.ordersChart, dashboardState.orderStats, getString(R.string.orders_X, dashboardState.orderStats.sumOf { it.value.toInt() }))
        showStats(mContentViewBinding.reviewsChart, dashboardState.reviewStats, getString(R.string.reviews_X, dashboardState.reviewStats.sumOf { it.value.toInt() }))
        showStats(mContentViewBinding.revenueChart, dashboardState.revenueStats, getString(R.string.revenue))
        // A new adapter is made on every bind, so a refresh replaces the whole recent orders list.
        mContentViewBinding.recentList.adapter = SellerOrdersRvAdapter(this, dashboardState.recentOrderList, SellerOrderHandler())
    }

    /**
     * Builds one pie slice per stat, with the stat's value as the slice size and its label as the
     * slice name; title names the data set and is also drawn in the chart's centre. An empty list
     * gives a chart with no slices.
     */
    fun showStats(chart: PieChart, stats: List<DashboardStat>, title: String) {
        chart.data = PieData(PieDataSet(stats.map { PieEntry(it.value, it.label) }, title))
        chart.centerText = title
    }

    fun showStatsPopup(anchor: View) {
        // Nothing to show until the dashboard has loaded; a failed load has said so.
        val dashboardState = mContentViewBinding.mDashboardState ?: return
        val statsView = TextView(this)
        statsView.setText(R.string.stats)
        // The popup is sized to its text and made focusable.
        val popupWindow = PopupWindow(statsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The click listener is a bound method reference, so each popup gets its own listener
        // holding this popup and the stats images of the state that was bound when it opened.
        statsView.setOnClickListener(StatsPopupClickListener(this, popupWindow, dashboardState.statsImages)::onStatsClick)
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * Shows the stats image at url (the entry at position of the dashboard's stats images) in a
     * dialog.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showStatsImage(url: String, position: Int) {
        val imageView = ImageView(this)
        // The dialog gives its view no height of its own, and an image is loaded only into a view
        // that has one.
        imageView.minimumHeight = resources.displayMetrics.widthPixels / 2
        // The dialog is kept in the shared dialog field and is shown before the image load starts.
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).setView(imageView).show()
        BindingAdapters.loadImage(imageView, url, null)
    }
}
