/*
 * Only sets activity_catalog as the content view through data binding; the binding is not kept,
 * and no data or listeners are set.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.mbillshop.android.R

class CatalogProductExtendedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_catalog)
    }
}
