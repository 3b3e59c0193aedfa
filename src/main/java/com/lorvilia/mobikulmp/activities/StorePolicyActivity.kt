/*
 * Shows a store policy passed in by the launching intent, using a localized not-found text when
 * the extra is missing or blank, and takes the action bar title from a second extra.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.seller.databinding.ActivityStorePolicyBinding
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity

class StorePolicyActivity : BaseActivity() {

    lateinit var binding: ActivityStorePolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_policy)
        // isNullOrBlank covers both an absent extra and one holding only whitespace, so a policy
        // of "   " still shows the not-found text instead of an empty screen.
        binding.description = intent.getStringExtra("store_policy").let { policy ->
            return@let if (policy.isNullOrBlank()) getString(R.string.policy_not_found) else policy
        }
        supportActionBar?.title = intent.getStringExtra("store_policy_title")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
