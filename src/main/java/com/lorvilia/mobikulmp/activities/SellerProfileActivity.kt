package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.seller.databinding.BaseSellerProfileBinding
import app.seller.handlers.SellerProfileController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.lorvilia.mobikul.activities.BaseActivity
import com.mbillshop.android.R

class SellerProfileActivity : BaseActivity(), OnMapReadyCallback {

    lateinit var mContentViewBinding: BaseSellerProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile)
        mContentViewBinding.setController(SellerProfileController(this))
    }

    override fun onMapReady(googleMap: GoogleMap) {
    }
}
