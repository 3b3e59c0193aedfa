/*
 * Shows one seller transaction passed in as JSON. onCreate parses it with the shared Gson
 * instance, copies its fields into the bound form and builds the view model from the order id
 * alone.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.seller.databinding.TransactionFormBinding
import app.seller.handlers.TransactionViewModel
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerTransactionList
import com.mbillshop.android.R

/**
 * The details of the transaction in "transaction" (as JSON): its id, amount, order and note; its
 * order can be opened from here.
 */
class SellerTransactionsDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: TransactionFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_transactions_details)
        // The extra must hold the JSON of a SellerTransactionList. Only its amount, id, order id
        // and note reach the binding.
        val transaction = BaseActivity.mGson.fromJson(intent.getStringExtra("transaction"), SellerTransactionList::class.java)
        mContentViewBinding.mAmount = transaction.amount
        mContentViewBinding.setTransactionId(transaction.id)
        mContentViewBinding.setOrderId(transaction.orderId)
        mContentViewBinding.setNote(transaction.note)
        mContentViewBinding.setViewModel(TransactionViewModel(transaction.orderId))
    }
}
