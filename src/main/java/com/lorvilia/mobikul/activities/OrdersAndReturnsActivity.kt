package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.address.listeners.EmailZipToggleListener
import app.databinding.ActivityOrdersAndReturnsBinding
import com.mbillshop.android.R

/**
 * Orders and returns: a guest's order is found by email or by ZIP code, whichever is chosen
 * (EmailZipToggleListener).
 */
class OrdersAndReturnsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityOrdersAndReturnsBinding

    /** "email" or "zip": what the order is found by. */
    var contactType = "email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_orders_and_returns)
        mContentViewBinding.contactTypeSp.onItemSelectedListener = EmailZipToggleListener(this)
    }
}
