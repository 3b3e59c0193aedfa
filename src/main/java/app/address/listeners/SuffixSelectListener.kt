/*
 * Stores the spinner's selected item text as the address suffix on the bound address data;
 * clearing the selection leaves the stored suffix unchanged.
 */
package app.address.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class SuffixSelectListener(private val activity: AddEditAddressActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        activity.mContentViewBinding.data!!.addressData.suffix = parent.selectedItem.toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
