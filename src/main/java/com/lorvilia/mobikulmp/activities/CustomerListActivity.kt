/*
 * Lists the seller's customers by name. onCreate connects customersAdapter to the list, then asks
 * the server for the customer list of the current store and customer token. The request runs on
 * the io scheduler and its answer is handled on the main thread. A successful answer replaces
 * customerListResponse and redraws the list, a response marked unsuccessful goes to
 * onFailureResponse, and a failed request shows a toast of the formatted error. The adapter reads
 * customerListResponse on every bind and count, so that field is the one state the request and the
 * list share.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivityCustomerListBinding
import app.seller.databinding.ItemCustomerListBinding
import app.seller.model.holder.ItemViewHolder
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.CustomerListResponse
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's customers (CustomerListResponse).
 */
class CustomerListActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityCustomerListBinding

    /**
     * Starts as a default-constructed response so the adapter has something to read before the
     * first answer. Each successful answer replaces it rather than merging into it, and an
     * unsuccessful one leaves it as it was.
     */
    var customerListResponse = CustomerListResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_list)
        mContentViewBinding.customersRv.layoutManager = LinearLayoutManager(this)
        // The adapter is a property initialised when the activity is constructed, so it already
        // exists here even though it is declared further down.
        mContentViewBinding.customersRv.adapter = customersAdapter
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getCustomerList(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<CustomerListResponse>(this, true) {
                    override fun onNext(responseData: CustomerListResponse) {
                        super.onNext(responseData)
                        if (responseData.success) {
                            customerListResponse = responseData
                            customersAdapter.notifyDataSetChanged()
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Cancelling the toast still showing keeps the new error from queueing
                        // behind an older message.
                        mToast?.cancel()
                        mToast = Toast.makeText(this@CustomerListActivity, ErrorMessageFormatter.format(this@CustomerListActivity, e), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }

    /** Shows each customer's name on an item_customer_list row. */
    val customersAdapter = object : RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(DataBindingUtil.inflate<ItemCustomerListBinding>(
                layoutInflater, R.layout.item_customer_list, parent, false).root)

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.binding!!.label.text = customerListResponse.customerList[position].name
        }

        override fun getItemCount() = customerListResponse.customerList.size
    }
}
