package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.common.LayoutIds
import app.common.StringIds
import app.ui.actions.WishListSharingListener
import app.auth.Credentials
import app.databinding.WishListSharingActivityBinding

class WishListSharingActivity : BaseActivity() {

    lateinit var mContentViewBinding: WishListSharingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_wish_list_sharing)
        supportActionBar?.title = getString(StringIds.activity_title_wish_list_sharing)
        // A fresh, empty Credentials object is bound each time the activity is created.
        mContentViewBinding.credentials = Credentials()
        mContentViewBinding.listener = WishListSharingListener(this)
    }

    /**
     * Returns true without calling super, so no menu items are added here.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true

}
