/*
 * Runs a chat about one order. Messages live under deliveryChat/<incrementId> in Firebase Realtime
 * Database. A child listener attached in onCreate passes each child to addMessage, which appends
 * it to messages and notifies messagesAdapter. Sending writes a new child under a push key and
 * separately calls the server's notify endpoint. The sender's own message reaches the list only
 * through the listener, not by being added directly.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.listeners.DeliveryChatCallback
import app.address.listeners.DeliveryChatListener
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityDeliveryChatBinding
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

    /**
     * Points at this order's node. It is assigned in onCreate before the listener is attached and
     * before the send button can be tapped.
     */
    lateinit var mDatabaseReference: DatabaseReference

    /**
     * Read from the intent in onCreate and used both as the database child and in the notify
     * request.
     */
    var incrementId = ""

    /** The conversation's messages ("name", "msg", "timestamp") in the order sent. */
    @JvmField
    val messages = ArrayList<Map<*, *>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_chat)
        incrementId = intent.getStringExtra("incrementId") ?: ""
        mContentViewBinding.deliveryChatMessages.layoutManager = LinearLayoutManager(this)
        // messagesAdapter is a property initializer, so it was built when the activity was
        // constructed, before onCreate runs.
        mContentViewBinding.deliveryChatMessages.adapter = messagesAdapter
        mDatabaseReference = FirebaseDatabase.getInstance().getReference("deliveryChat").child(incrementId)
        mDatabaseReference.addChildEventListener(DeliveryChatListener(this))
        mContentViewBinding.deliveryChatSend.setOnClickListener { sendMessage() }
    }

    private fun sendMessage() {
        // Text that is empty or only whitespace sends nothing and leaves the field untouched.
        val message = mContentViewBinding.deliveryChatInput.text.toString().trim()
        if (message.isEmpty()) {
            return
        }
        mContentViewBinding.deliveryChatInput.setText("")
        // A push key is unique and ordered by time, so each message becomes its own child and
        // arrives in send order. The server fills in ServerValue.TIMESTAMP.
        mDatabaseReference.child(mDatabaseReference.push().key!!).updateChildren(hashMapOf<String, Any>(
                "name" to ApiParams.getUserName(this), "msg" to message, "timestamp" to ServerValue.TIMESTAMP))
        // The notify call is made whatever happens to the database write; its outcome goes to
        // DeliveryChatCallback.
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .notifyDeliveryChat(ApiParams.getRequestParams(this), incrementId, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeliveryChatCallback(this, this, false))
    }

    /**
     * Declared after messages, so the list already exists when the adapter captures it.
     */
    val messagesAdapter = ChatMessagesAdapter(R.layout.delivery_chat_message, messages)

    companion object {
        /**
         * Adds a message of the conversation (DeliveryChatListener) to the list and scrolls to it.
         */
        @JvmStatic
        fun addMessage(activity: DeliveryChatActivity, snapshot: DataSnapshot) {
            // The cast expects each child to be an object node; the map holds whatever keys the
            // writer stored, which here are name, msg and timestamp.
            activity.messages.add(snapshot.value as Map<*, *>)
            activity.messagesAdapter.notifyItemInserted(activity.messages.size - 1)
            // Scrolls to the index just inserted, so the newest message stays in view.
            activity.mContentViewBinding.deliveryChatMessages.scrollToPosition(activity.messages.size - 1)
        }
    }
}
