package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.mbillshop.android.R

/**
 * Contacting a seller about a product; opened with the extras "sellerId" (Int) and "productId".
 */
class ContactSellerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_contact_seller)
    }
}
