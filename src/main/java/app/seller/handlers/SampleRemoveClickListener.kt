package app.seller.handlers

import android.content.DialogInterface
import app.seller.adapters.SampleListAdapter

class SampleRemoveClickListener(
    val holder: ProductAddContextHolder,
    val position: Int
) : DialogInterface.OnClickListener {
    /**
     * Removes the sample at the stored position; removeAt throws if the list no longer reaches
     * that index.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val sampleItems = holder.activity.mContentViewBinding.samplesRv.adapter as SampleListAdapter
        sampleItems.sampleList.removeAt(position)
        val sampleItem = holder.activity.mContentViewBinding.samplesRv.adapter as SampleListAdapter
        sampleItem.notifyDataSetChanged()
        dialog.dismiss()
    }
}
