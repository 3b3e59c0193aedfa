/*
 * Loads the admin's chat partners from MpApiDetails.getChatSellerList with the store id and
 * customer token. It then appends them to sellers and refreshes sellersAdapter, which draws its
 * rows from that list. A successful reply also stores its apiKey in customerPreference. A failed
 * reply goes to onFailureResponse, and a network error is toasted with the formatted message. A
 * row's click starts ChatActivity with the three extras it reads: "user_name", "user_id" and
 * "token".
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.Intent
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
import app.seller.databinding.ActivityChatWithSellersBinding
import app.seller.databinding.ChatSellerDetailsBinding
import app.seller.model.holder.ItemViewHolder
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.chat.ChatSellerData
import com.lorvilia.mobikulmp.models.chat.ChatSellerListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The admin's chats: the sellers to chat with; a seller's row opens the conversation (ChatActivity)
 * with the seller's name, customer token and device token.
 */
class ChatWithSellersActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityChatWithSellersBinding

    /**
     * Starts empty, so the list shows no rows until the reply arrives. It is only appended to,
     * never cleared.
     */
    val sellers = ArrayList<ChatSellerData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_with_sellers)
        mContentViewBinding.sellersRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.sellersRv.adapter = sellersAdapter
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getChatSellerList(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ChatSellerListResponseData>(this, true) {
                    override fun onNext(responseData: ChatSellerListResponseData) {
                        super.onNext(responseData)
                        if (responseData.success) {
                            // The push server's key, which ChatSendBinding sends with the admin's pushes.
                            getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putString("apiKey", responseData.apiKey).apply()
                            // A null seller list adds nothing instead of failing.
                            sellers.addAll(responseData.sellerList.orEmpty())
                            // The whole list is redrawn because the reply may add any number of
                            // sellers.
                            sellersAdapter.notifyDataSetChanged()
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mToast?.cancel()
                        mToast = Toast.makeText(this@ChatWithSellersActivity, ErrorMessageFormatter.format(this@ChatWithSellersActivity, e), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }

    /** Shows each seller's name on a chat_seller_details row. */
    val sellersAdapter = object : RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(DataBindingUtil.inflate<ChatSellerDetailsBinding>(
                layoutInflater, R.layout.chat_seller_details, parent, false).root)

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val seller = sellers[position]
            holder.binding!!.label.text = seller.name
            // The listener is set on every bind, so a recycled row opens the conversation of the
            // seller it now shows, not the first seller it showed.
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@ChatWithSellersActivity, ChatActivity::class.java)
                        .putExtra("user_name", seller.name).putExtra("user_id", seller.customerToken).putExtra("token", seller.token))
            }
        }

        override fun getItemCount() = sellers.size
    }
}
