package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.seller.databinding.ActivityCreateCreditMemoBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.mbillshop.android.R

/**
 * The credit memo form of an order, opened from the order's details with "incrementId" (request
 * 1015); it finishes with RESULT_OK once the credit memo is created.
 */
class CreateCreditMemoActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityCreateCreditMemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_credit_memo)
    }
}
