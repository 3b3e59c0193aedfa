package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.listeners.DeliveryChatCallback
import app.address.listeners.DeliveryChatListener
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityDeliveryChatBinding
import app.databinding.DeliveryChatMessageBinding
import app.network.ApiClient
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's chat with the delivery boy of an order ("incrementId"): the messages of the
 * conversation, kept in the chat database, and a message input; each message sent is also
 * notified to the server for the delivery boy.
 */
class DeliveryChatActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityDeliveryChatBinding

    lateinit var mDatabaseReference: DatabaseReference

    var incrementId = ""

    /** The conversation's messages ("name", "msg", "timestamp") in the order sent. */
    @JvmField
    val messages = ArrayList<Map<*, *>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_chat)
        incrementId = intent.getStringExtra("incrementId") ?: ""
        mContentViewBinding.deliveryChatMessages.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.deliveryChatMessages.adapter = messagesAdapter
        mDatabaseReference = FirebaseDatabase.getInstance().getReference("deliveryChat").child(incrementId)
        mDatabaseReference.addChildEventListener(DeliveryChatListener(this))
        mContentViewBinding.deliveryChatSend.setOnClickListener { sendMessage() }
    }

    private fun sendMessage() {
        val message = mContentViewBinding.deliveryChatInput.text.toString().trim()
        if (message.isEmpty()) {
            return
        }
        mContentViewBinding.deliveryChatInput.setText("")
        mDatabaseReference.child(mDatabaseReference.push().key!!).updateChildren(hashMapOf<String, Any>(
                "name" to ApiParams.getUserName(this), "msg" to message, "timestamp" to ServerValue.TIMESTAMP))
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .notifyDeliveryChat(ApiParams.getRequestParams(this), incrementId, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeliveryChatCallback(this, this, false))
    }

    /** Shows each message as its sender's name and its text on a delivery_chat_message row. */
    val messagesAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: DeliveryChatMessageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.delivery_chat_message, parent, false)
            (binding.root as LinearLayout).addView(TextView(this@DeliveryChatActivity))
            (binding.root as LinearLayout).addView(TextView(this@DeliveryChatActivity))
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = messages[position]["name"]?.toString()
            (row.getChildAt(1) as TextView).text = messages[position]["msg"]?.toString()
        }

        override fun getItemCount() = messages.size
    }

    companion object {
        /**
         * Adds a message of the conversation (DeliveryChatListener) to the list and scrolls to it.
         */
        @JvmStatic
        fun addMessage(activity: DeliveryChatActivity, snapshot: DataSnapshot) {
            activity.messages.add(snapshot.value as Map<*, *>)
            activity.messagesAdapter.notifyItemInserted(activity.messages.size - 1)
            activity.mContentViewBinding.deliveryChatMessages.scrollToPosition(activity.messages.size - 1)
        }
    }
}
