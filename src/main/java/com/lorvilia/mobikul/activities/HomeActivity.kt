package com.lorvilia.mobikul.activities

import android.location.LocationManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityHomeBinding
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.mbillshop.android.R

/**
 * The launcher screen. Its navigation view shows the drawer that the application makes, so the
 * marketplace build shows the seller drawer here.
 */
class HomeActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityHomeBinding

    /**
     * Set by HomeLocationListener on its first location request and reused after that.
     */
    var locationManager: LocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        supportFragmentManager.beginTransaction()
                .replace(R.id.navigation_view, (application as MobikulApplication).createDrawerFragment())
                .commit()
        updateAddressView()
    }

    fun loadHomePageData() {
        mContentViewBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Shows the delivery address kept in ApiParams.
     */
    fun updateAddressView() {
        mContentViewBinding.setAddress(ApiParams.getAddressLine(this))
    }

    fun reloadData() {
        loadHomePageData()
    }

    fun refresh() {
        loadHomePageData()
    }
}
