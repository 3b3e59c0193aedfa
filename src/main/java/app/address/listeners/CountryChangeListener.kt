/*
 * Reacts to a country pick in the address form by copying that country's id and name into the
 * bound address. It then either fills the state spinner with the country's regions or clears every
 * region field. The position indexes countryData directly, so the spinner's entries must be in the
 * same order as that list.
 */
package app.address.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.R
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class CountryChangeListener(private val activity: AddEditAddressActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val countryDataList = activity.mContentViewBinding.data!!.countryData
        val countryData = countryDataList[position]
        activity.mContentViewBinding.data!!.addressData.country_id = countryData.country_id
        activity.mContentViewBinding.data!!.addressData.countryName = countryData.name
        // A state is required if the form already allows choosing one or if the picked country
        // demands it.
        activity.mContentViewBinding.data!!.stateRequired = activity.mContentViewBinding.data!!.allowToChooseState || countryData.isStateRequired
        if (activity.mContentViewBinding.stateSp.adapter != null) {
            activity.mContentViewBinding.data!!.addressData.region_id = 0
        }
        if (countryData.states.size > 0) {
            activity.mContentViewBinding.data!!.hasStateData = true
            val regionSpinnerData = countryData.states
            val regionArray = ArrayList<String>()
            for (regionData in regionSpinnerData) {
                regionArray.add(regionData.name)
            }
            val customSpinnerAdapter = ArrayAdapter(
                activity,
                R.layout.custom_spinner_item, regionArray
            )
            activity.mContentViewBinding.stateSp.adapter = customSpinnerAdapter
            activity.mContentViewBinding.stateSp.onItemSelectedListener = RegionSelectListener(
                activity, regionSpinnerData
            )
            // Restores the stored state position; RegionSelectListener gets the same list, so its
            // positions line up with regionArray.
            activity.mContentViewBinding.stateSp.setSelection(
                activity.mContentViewBinding.data!!.selectedStatePosition
            )
        } else {
            // keepRegion spares the typed region text for one pass only, because it is set back to
            // false right after.
            if (!activity.keepRegion) {
                activity.mContentViewBinding.data!!.addressData.region = ""
            }
            activity.keepRegion = false
            activity.mContentViewBinding.data!!.addressData.selectedRegion = ""
            activity.mContentViewBinding.data!!.addressData.region_id = 0
            activity.mContentViewBinding.data!!.hasStateData = false
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
