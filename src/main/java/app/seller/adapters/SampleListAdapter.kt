/*
 * Binds each SampleDatum to an editable row. Two text watchers copy each edit of the title and URL
 * inputs straight into that row's sample, so sampleList holds what was typed without a separate
 * save step. The delete button builds a confirmation dialog and keeps it in the activity's
 * mCustomDialog. The dialog's positive button hands the row's handler and current position to
 * SampleRemoveClickListener, and its negative button only dismisses.
 */
package app.seller.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.SampleFormBinding
import app.seller.handlers.ProductAddContextHolder
import app.seller.handlers.SampleRemoveClickListener
import app.ui.actions.DialogDismissListener
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.SampleDatum
import com.mbillshop.android.R

/**
 * The samples of a downloadable product on the add-product form: each row edits its sample's title
 * and URL, and its delete button asks before SampleRemoveClickListener removes it.
 */
class SampleListAdapter(val activity: SellerAddProductActivity, val sampleList: ArrayList<SampleDatum>) :
        RecyclerView.Adapter<SampleListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = sampleList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_seller_product_sample, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val sample = sampleList[position]
        // A fresh ProductAddContextHolder is set on each bind, and the remove dialog reads it back
        // from binding.handler when the button is clicked.
        binding.setHandler(ProductAddContextHolder(activity))
        binding.setSample(sample)
        // The watchers write into this row's sample before its values are shown.
        TextViewBindingAdapter.setTextWatcher(binding.nameInput, null, null, null, InverseBindingListener { sample.title = TextViewBindingAdapter.getTextString(binding.nameInput) })
        TextViewBindingAdapter.setTextWatcher(binding.valueInput, null, null, null, InverseBindingListener { sample.url = TextViewBindingAdapter.getTextString(binding.valueInput) })
        TextViewBindingAdapter.setText(binding.nameInput, sample.title)
        TextViewBindingAdapter.setText(binding.valueInput, sample.url)
        binding.root.findViewById<View>(R.id.remove_sample_btn)!!.setOnClickListener {
            // Each click replaces whatever dialog mCustomDialog held with a new one.
            activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.are_you_sure)
                    .setPositiveButton(R.string.yes, SampleRemoveClickListener(binding.handler, holder.adapterPosition))
                    .setNegativeButton(R.string.cancel, DialogDismissListener)
                    .create()
            activity.mCustomDialog?.show()
        }
        // Applies the handler and sample to the row's views now, before the row is drawn, instead
        // of waiting for the next frame.
        binding.executePendingBindings()
    }

    class ViewHolder(val binding: SampleFormBinding) : RecyclerView.ViewHolder(binding.root)
}
