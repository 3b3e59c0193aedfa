/*
 * Shows one conversation, stored under chat/<user_id> in the Firebase database, and keeps its
 * message list live. A child listener appends each message map to messages and notifies
 * messagesAdapter. The adapter was built over that same list, so the list and the adapter must
 * change together. Sending is handled by ChatPresenter, which is bound as the view model and is
 * given the "token" extra, when present, as a device token.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.helpers.prefs.ApiParams
import app.seller.databinding.ReviewListBinding
import com.lorvilia.mobikul.activities.ChatMessagesAdapter
import app.seller.handlers.ChatPresenter
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.lorvilia.mobikul.activities.BaseActivity
import com.mbillshop.android.R

class ChatActivity : BaseActivity() {

    lateinit var mContentViewBinding: ReviewListBinding

    /** The conversation's location in the chat database; each message is pushed under it. */
    lateinit var mDatabaseReference: DatabaseReference

    @JvmField
    var senderName: String = ""

    @JvmField
    var sellerId: String = ""

    @JvmField
    var sellerName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        // The conversation is the customer's: "user_id" carries the customer token, "user_name" the
        // customer's name; an admin opening it also gets the customer's device "token".
        sellerId = intent.getStringExtra("user_id") ?: ""
        sellerName = intent.getStringExtra("user_name") ?: ""
        senderName = ApiParams.getUserName(this)
        val presenter = ChatPresenter(this)
        intent.getStringExtra("token")?.let { presenter.deviceTokens.add(it) }
        mContentViewBinding.setViewModel(presenter)
        mContentViewBinding.reviewList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.reviewList.adapter = messagesAdapter
        // The listener is added after the adapter is attached. Firebase first calls onChildAdded
        // once for each stored message, in order, so the history fills the list already on screen
        // before new messages arrive.
        mDatabaseReference = FirebaseDatabase.getInstance().getReference("chat").child(sellerId)
        mDatabaseReference.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                // Each child must be an object of fields, because the cast fails on any other
                // value.
                messages.add(snapshot.value as Map<*, *>)
                messagesAdapter.notifyItemInserted(messages.size - 1)
                // Scrolling to the last index keeps the newest message in view. For example, the
                // fifth message is inserted at index 4, and the list scrolls to 4.
                mContentViewBinding.reviewList.scrollToPosition(messages.size - 1)
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(error: DatabaseError) {
            }
        })
    }

    /** The conversation's messages ("name", "msg", "timestamp") in the order sent. */
    @JvmField
    val messages = ArrayList<Map<*, *>>()

    /**
     * Built when the activity is constructed, over the same list instance, so adding to messages
     * and notifying is all it takes to show a message.
     */
    val messagesAdapter = ChatMessagesAdapter(R.layout.chat_message, messages)
}
