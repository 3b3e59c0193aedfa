/*
 * Removes the sample at the captured position from the add-product sample list, redraws the whole
 * list and closes the dialog; the position must still be in range.
 */
package app.seller.handlers

import android.content.DialogInterface
import app.seller.adapters.SampleListAdapter

class SampleRemoveClickListener(
    val holder: ProductAddContextHolder,
    val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        (holder.activity.mContentViewBinding.samplesRv.adapter as SampleListAdapter).sampleList.removeAt(position)
        (holder.activity.mContentViewBinding.samplesRv.adapter as SampleListAdapter).notifyDataSetChanged()
        dialog.dismiss()
    }
}
