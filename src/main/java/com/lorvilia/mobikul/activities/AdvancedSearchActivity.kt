package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.address.listeners.AdvancedSearchScrollListener
import app.address.listeners.ClearDatesListener
import app.databinding.ActivityAdvancedSearchBinding
import com.mbillshop.android.R

/**
 * The advanced search form: its search button hides while the form scrolls down
 * (AdvancedSearchScrollListener), and the date range has a button that clears it
 * (ClearDatesListener). The search button opens the catalog of the products that match what was
 * typed.
 */
class AdvancedSearchActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityAdvancedSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_search)
        mContentViewBinding.scrollView.setOnScrollChangeListener(AdvancedSearchScrollListener(this))
        mContentViewBinding.clearDatesBtn.setOnClickListener(ClearDatesListener(mContentViewBinding.dateRangeLayout))
        mContentViewBinding.searchBtn.setOnClickListener { search() }
    }

    /**
     * Opens the catalog as an "advancedSearch" listing whose id is the terms typed (name, sku,
     * description, dateFrom, dateTo) as JSON; a form with nothing typed is refused.
     */
    private fun search() {
        val terms = mapOf("name" to mContentViewBinding.nameTil.editText!!, "sku" to mContentViewBinding.skuTil.editText!!,
                "description" to mContentViewBinding.descriptionTil.editText!!,
                "dateFrom" to mContentViewBinding.dateRangeLayout.findViewWithTag<EditText>("dateFrom"),
                "dateTo" to mContentViewBinding.dateRangeLayout.findViewWithTag<EditText>("dateTo")).mapValues { it.value.text.toString().trim() }
        if (terms.values.all { it.isEmpty() }) {
            mToast?.cancel()
            mToast = Toast.makeText(this, R.string.type_something_to_search, Toast.LENGTH_LONG)
            mToast!!.show()
            return
        }
        startActivity(Intent(this, CatalogActivity::class.java).putExtra("catalogType", "advancedSearch")
                .putExtra("catalogTitle", getString(R.string.advanced_search)).putExtra("catalogId", mGson.toJson(terms)))
    }
}
