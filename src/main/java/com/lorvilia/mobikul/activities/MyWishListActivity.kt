package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityMyWishlistBinding
import com.mbillshop.android.R

/**
 * The customer's wish list: its items in wishListRv.
 */
class MyWishListActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityMyWishlistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_wishlist)
    }
}
