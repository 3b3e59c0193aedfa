package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.SellerTransactionItemBinding
import app.seller.databinding.SellerTransactionListBinding
import app.seller.handlers.TransactionItemViewModel
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's transactions; a row opens the transaction's details (TransactionItemViewModel). A
 * failed load offers to try again.
 */
class SellerTransactionsListActivity : BaseActivity() {

    lateinit var mContentViewBinding: SellerTransactionListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_transactions_list)
        mContentViewBinding.transactionList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.tryAgain.setOnClickListener { loadTransactions() }
        loadTransactions()
    }

    fun loadTransactions() {
        mContentViewBinding.tryAgain.visibility = View.GONE
        mContentViewBinding.loadingLayout.visibility = View.VISIBLE
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getSellerTransactionList(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerTransactionListResponseData>(this, false) {
                    override fun onNext(transactionData: SellerTransactionListResponseData) {
                        super.onNext(transactionData)
                        mContentViewBinding.loadingLayout.visibility = View.GONE
                        if (transactionData.success) {
                            mContentViewBinding.setTransactionData(transactionData)
                            mContentViewBinding.noTransaction.visibility = if (transactionData.transactionList.isEmpty()) View.VISIBLE else View.GONE
                            mContentViewBinding.transactionList.adapter = transactionsAdapter
                        } else {
                            onFailureResponse(transactionData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.loadingLayout.visibility = View.GONE
                        mContentViewBinding.tryAgain.visibility = View.VISIBLE
                    }
                })
    }

    /** Each transaction's id and amount on an item_seller_transaction card. */
    val transactionsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: SellerTransactionItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_seller_transaction, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<SellerTransactionItemBinding>(holder.itemView)!!
            val transaction = mContentViewBinding.mTransactionData!!.transactionList[position]
            binding.setTransaction(transaction)
            binding.setViewModel(TransactionItemViewModel(transaction))
            binding.titleText.text = "#${transaction.id}  ${transaction.amount}"
            binding.cardView.setOnClickListener(binding.viewModel::onClickTransaction)
        }

        override fun getItemCount() = mContentViewBinding.mTransactionData?.transactionList?.size ?: 0
    }
}
