package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.seller.databinding.ReviewListBinding
import com.google.firebase.database.DatabaseReference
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
    }
}
