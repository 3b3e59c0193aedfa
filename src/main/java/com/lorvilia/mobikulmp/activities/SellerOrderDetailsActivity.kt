package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.mbillshop.android.R

class SellerOrderDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_seller_order_details)
    }

    /**
     * Asked for by an order action once it is done, to load the order again; the screen loads no
     * order yet.
     */
    fun callApi() {
    }
}
