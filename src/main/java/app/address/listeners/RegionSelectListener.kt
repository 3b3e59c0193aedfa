/*
 * Copies the spinner's chosen region into the bound address data.
 */
package app.address.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.models.user.State

class RegionSelectListener(private val activity: AddEditAddressActivity, val regions: ArrayList<State>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The position indexes regions directly, so the list must match the spinner's item order;
        // the free-text region is then blanked.
        activity.mContentViewBinding.data!!.addressData.region_id = regions[position].region_id
        activity.mContentViewBinding.data!!.addressData.selectedRegion = regions[position].name
        activity.mContentViewBinding.data!!.addressData.region = ""
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
