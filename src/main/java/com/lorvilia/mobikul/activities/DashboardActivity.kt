package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.address.listeners.DashboardOffsetListener
import app.databinding.ActivityDashboardBinding
import com.mbillshop.android.R

/**
 * The customer's dashboard: its title shows once the app bar has collapsed
 * (DashboardOffsetListener).
 */
class DashboardActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        mContentViewBinding.appBarLayout.addOnOffsetChangedListener(DashboardOffsetListener(this))
    }
}
