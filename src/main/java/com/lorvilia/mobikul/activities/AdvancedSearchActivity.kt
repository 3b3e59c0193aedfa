package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.address.listeners.AdvancedSearchScrollListener
import app.address.listeners.ClearDatesListener
import app.databinding.ActivityAdvancedSearchBinding
import com.mbillshop.android.R

/**
 * The advanced search form: its search button hides while the form scrolls down
 * (AdvancedSearchScrollListener), and the date range has a button that clears it
 * (ClearDatesListener).
 */
class AdvancedSearchActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityAdvancedSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_search)
        mContentViewBinding.scrollView.setOnScrollChangeListener(AdvancedSearchScrollListener(this))
        mContentViewBinding.clearDatesBtn.setOnClickListener(ClearDatesListener(mContentViewBinding.dateRangeLayout))
    }
}
