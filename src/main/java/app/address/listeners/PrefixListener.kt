/*
 * Writes the prefix picked in the address form's spinner into the bound address data; a null
 * selected item, or missing data or address, leaves the prefix unchanged.
 */
package app.address.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class PrefixListener(private val activity: AddEditAddressActivity) : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val selectedPrefix = parent.selectedItem
        if (selectedPrefix != null) {
            activity.mContentViewBinding.data?.addressData?.prefix = selectedPrefix.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
