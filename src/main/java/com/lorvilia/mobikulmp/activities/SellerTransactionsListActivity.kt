/*
 * Pages through the seller's transactions, keyed by store id and customer token, into a
 * RecyclerView whose adapter reads rows straight from the bound response. loadTransactions()
 * raises isLoading, shows the loading view and requests page `page`. A successful reply, or a 304
 * served from the cache, goes to bindTransactions, which advances the page and either binds the
 * first reply or appends to it. The scroll listener, the Try again button and the callbacks all
 * share isLoading and page. A failure shows its message with a Try again button.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FormHelpers
import app.common.helpers.ErrorMessageFormatter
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
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The seller's transactions, a page at a time as the list is scrolled; a row opens the
 * transaction's details (TransactionItemViewModel). A failed load offers to try again.
 */
class SellerTransactionsListActivity : BaseActivity() {

    lateinit var mContentViewBinding: SellerTransactionListBinding

    // The page the next load asks for; it moves on only once a page has arrived.
    var page = 1

    /**
     * isLoading stays set for the whole request and is cleared in both callbacks. The scroll
     * listener starts no load while it is set.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_transactions_list)
        mContentViewBinding.transactionList.layoutManager = LinearLayoutManager(this)
        // Try again repeats the page that failed, because page advances only in bindTransactions.
        mContentViewBinding.tryAgain.setOnClickListener { loadTransactions() }
        // The next page loads once the list is scrolled close to the end of those held, while
        // fewer are held than the reported total.
        mContentViewBinding.transactionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val transactionData = mContentViewBinding.mTransactionData ?: return
                if (!isLoading && transactionData.transactionList.size < transactionData.totalCount &&
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() > transactionData.transactionList.size - 4) {
                    loadTransactions()
                }
            }
        })
        loadTransactions()
    }

    fun loadTransactions() {
        isLoading = true
        // The retry button and the message are hidden for each attempt and shown again by onError
        // if the attempt fails.
        mContentViewBinding.tryAgain.visibility = View.GONE
        mContentViewBinding.noTransaction.visibility = View.GONE
        mContentViewBinding.loadingLayout.visibility = View.VISIBLE
        // The hash includes the page, which gives each page its own cached reply. It is set before
        // the request because onError looks it up.
        mHashIdentifier = FormHelpers.generateHash("getSellerTransactionList" + ApiParams.getStoreId(this) + ApiParams.getCustomerToken(this) + page)
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getSellerTransactionList(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerTransactionListResponseData>(this, false) {
                    override fun onNext(transactionData: SellerTransactionListResponseData) {
                        super.onNext(transactionData)
                        isLoading = false
                        mContentViewBinding.loadingLayout.visibility = View.GONE
                        if (transactionData.success) {
                            bindTransactions(transactionData)
                        } else {
                            onFailureResponse(transactionData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isLoading = false
                        mContentViewBinding.loadingLayout.visibility = View.GONE
                        // A page unchanged since it was last loaded (HTTP 304) comes from the
                        // offline cache.
                        val response = BaseActivity.instance.getCachedResponse(mHashIdentifier)
                        // A 304 with a cached reply is bound like a fresh reply, so it also
                        // advances page.
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                            bindTransactions(BaseActivity.mGson.fromJson(response, SellerTransactionListResponseData::class.java))
                            return
                        }
                        // The message says the load failed where "no transactions" stands.
                        mContentViewBinding.noTransaction.text = ErrorMessageFormatter.format(this@SellerTransactionsListActivity, e)
                        mContentViewBinding.noTransaction.visibility = View.VISIBLE
                        mContentViewBinding.tryAgain.visibility = View.VISIBLE
                    }
                })
    }

    /**
     * The first page sets up the list; a later page is appended to it.
     */
    fun bindTransactions(pageData: SellerTransactionListResponseData) {
        // page advances for each bound page, from the network or the cache, so the next load asks
        // for the page after it.
        page++
        val transactionData = mContentViewBinding.mTransactionData
        // The first reply becomes mTransactionData itself. Later replies only lend it their rows
        // and their total.
        if (transactionData == null) {
            mContentViewBinding.setTransactionData(pageData)
            // The text is reset here because onError may have written an error into the same view.
            // It is shown only when the first page is empty.
            mContentViewBinding.noTransaction.setText(R.string.no_transactions)
            mContentViewBinding.noTransaction.visibility = if (pageData.transactionList.isEmpty()) View.VISIBLE else View.GONE
            mContentViewBinding.transactionList.adapter = transactionsAdapter
        } else {
            transactionData.transactionList.addAll(pageData.transactionList)
            // The total is taken from each new page, so the scroll listener's size check follows
            // the server's latest count.
            transactionData.totalCount = pageData.totalCount
            // Insertion starts at the old size. With 20 held and 10 new, the list grows to 30 and
            // rows 20 to 29 are inserted.
            transactionsAdapter.notifyItemRangeInserted(transactionData.transactionList.size - pageData.transactionList.size, pageData.transactionList.size)
        }
    }

    /** Each transaction's id and amount on an item_seller_transaction card. */
    val transactionsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: SellerTransactionItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_seller_transaction, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<SellerTransactionItemBinding>(holder.itemView)!!
            // Rows are read from the bound data at bind time, so rows appended by bindTransactions
            // appear without a new adapter.
            val transaction = mContentViewBinding.mTransactionData!!.transactionList[position]
            binding.setTransaction(transaction)
            binding.setViewModel(TransactionItemViewModel(transaction))
            binding.titleText.text = "#${transaction.id}  ${transaction.amount}"
            // The click goes to the view model set just above, the one built for this row's
            // transaction.
            binding.cardView.setOnClickListener(binding.viewModel::onClickTransaction)
        }

        // Before the first page is bound there is no data, so the list has no rows.
        override fun getItemCount() = mContentViewBinding.mTransactionData?.transactionList?.size ?: 0
    }
}
