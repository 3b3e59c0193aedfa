package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.seller.databinding.SellerProfileFormBinding
import app.seller.handlers.SellerProfileEditPresenter
import com.lorvilia.mobikul.activities.BaseActivity
import com.mbillshop.android.R

class SellerProfileEditActivity : BaseActivity() {

    lateinit var mContentViewBinding: SellerProfileFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile_edit)
        mContentViewBinding.setFormState(SellerProfileEditPresenter(this))
    }
}
