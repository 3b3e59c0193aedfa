/*
 * Turns a list of message maps into rows built from a layout the caller chooses. Each row's root
 * must be a LinearLayout: creating a holder appends two TextViews to it, and binding fills them by
 * child index, the name first and the text second.
 */
package com.lorvilia.mobikul.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each message of a conversation ("name", "msg") as its sender's name and its text on a row
 * of the given layout (chat_message, delivery_chat_message).
 */
class ChatMessagesAdapter(private val rowLayout: Int, private val messages: List<Map<*, *>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The root is cast to LinearLayout, so a layout with any other root fails here. Binding
        // reads children 0 and 1, so the layout's root is expected to start with no children of
        // its own.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), rowLayout, parent, false)
        (binding.root as LinearLayout).addView(TextView(parent.context))
        (binding.root as LinearLayout).addView(TextView(parent.context))
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A map without the key gives null, which leaves that TextView empty.
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text = messages[position]["name"]?.toString()
        (row.getChildAt(1) as TextView).text = messages[position]["msg"]?.toString()
    }

    /**
     * The size is read from the shared list each time, so whoever adds to it must notify the
     * adapter, as DeliveryChatActivity.addMessage does.
     */
    override fun getItemCount() = messages.size
}
