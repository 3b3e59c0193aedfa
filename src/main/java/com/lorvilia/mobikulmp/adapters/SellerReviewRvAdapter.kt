/*
 * Shows each review in the platform's two-line list item, reading from the list it was given each
 * time a row is bound.
 */
package com.lorvilia.mobikulmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikulmp.models.seller.SellerReviewList

/**
 * The reviews of a seller, two lines each: the nickname with the summary, then the comment.
 */
class SellerReviewRvAdapter(val reviews: List<SellerReviewList>) : RecyclerView.Adapter<SellerReviewRvAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount() = reviews.size

    /**
     * getItemCount reads the list size on each call. Rows that the caller appends to the same list
     * appear once it notifies the insert.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView.findViewById<View>(android.R.id.text1) as TextView).text = "${reviews[position].nickname}: ${reviews[position].summary}"
        (holder.itemView.findViewById<View>(android.R.id.text2) as TextView).text = reviews[position].comment
    }
}
