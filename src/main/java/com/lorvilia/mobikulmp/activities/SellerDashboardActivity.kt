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
import app.common.BindingAdapters
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.SellerDashboardBinding
import app.seller.handlers.SellerDashboardState
import app.seller.handlers.StatsPopupClickListener
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller dashboard: its charts, and the stats popup that a tap on them opens
 * (StatsPopupClickListener).
 */
class SellerDashboardActivity : BaseActivity() {

    lateinit var mContentViewBinding: SellerDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_dashboard)
        mContentViewBinding.statsLayout.setOnClickListener { showStatsPopup(it) }
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getSellerDashboard(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerDashboardState>(this, true) {
                    override fun onNext(dashboardState: SellerDashboardState) {
                        super.onNext(dashboardState)
                        if (dashboardState.success) {
                            mContentViewBinding.setDashboardState(dashboardState)
                        } else {
                            onFailureResponse(dashboardState)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mToast?.cancel()
                        mToast = Toast.makeText(this@SellerDashboardActivity, ErrorMessageFormatter.format(this@SellerDashboardActivity, e), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }

    fun showStatsPopup(anchor: View) {
        // Nothing to show until the dashboard has loaded; a failed load has said so.
        val dashboardState = mContentViewBinding.mDashboardState ?: return
        val statsView = TextView(this)
        statsView.setText(R.string.stats)
        val popupWindow = PopupWindow(statsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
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
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).setView(imageView).show()
        BindingAdapters.loadImage(imageView, url, null)
    }
}
