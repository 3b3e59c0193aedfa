/*
 * Shows the wishlist sharing screen. onCreate binds a new Credentials object and a
 * WishListSharingListener built with this activity to the layout, so each launch starts with a
 * fresh Credentials instance.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.ui.actions.WishListSharingListener
import app.auth.Credentials
import app.databinding.ActivityWishListSharingBinding
import com.mbillshop.android.R

class WishListSharingActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityWishListSharingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list_sharing)
        supportActionBar?.title = getString(R.string.activity_title_wish_list_sharing)
        mContentViewBinding.credentials = Credentials()
        mContentViewBinding.listener = WishListSharingListener(this)
    }

    /**
     * Returns true without adding items, so the options menu stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true

}
