/*
 * Shows one editable row per entry of linkList and writes edits straight back into that entry, so
 * the list itself holds the current titles and URLs. Binding is done by hand through
 * TextViewBindingAdapter rather than through layout expressions.
 */
package app.seller.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ItemSellerProductLinkBinding
import com.lorvilia.mobikulmp.models.seller.LinkDatum
import com.mbillshop.android.R

/**
 * The links of a downloadable product on the add-product form: each row edits its link's title and URL.
 */
class LinkListAdapter(val linkList: ArrayList<LinkDatum>) : RecyclerView.Adapter<LinkListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = linkList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_seller_product_link, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val titleInput = holder.binding.titleInput
        val urlInput = holder.binding.urlInput
        val link = linkList[position]
        // The watchers write into this row's link before its title and URL are shown.
        TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, InverseBindingListener { link.title = TextViewBindingAdapter.getTextString(titleInput) })
        TextViewBindingAdapter.setTextWatcher(urlInput, null, null, null, InverseBindingListener { link.url = TextViewBindingAdapter.getTextString(urlInput) })
        TextViewBindingAdapter.setText(titleInput, link.title)
        // setText leaves the view alone when the text is unchanged; when it does change it, the
        // new watcher copies the text into this same link.
        TextViewBindingAdapter.setText(urlInput, link.url)
    }

    class ViewHolder(val binding: ItemSellerProductLinkBinding) : RecyclerView.ViewHolder(binding.root)
}
