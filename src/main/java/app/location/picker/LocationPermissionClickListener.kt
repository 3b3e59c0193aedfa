/*
 * On a click, asks the system for fine location permission on behalf of the activity.
 */
package app.location.picker

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import com.mobikul.locationpicker.AddressPickerActivity

/**
 * OnclickListener to get user location permission
 */
class LocationPermissionClickListener(private val mActivity: AddressPickerActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // The user's answer comes back to the activity's onRequestPermissionsResult under the code
        // returned by permissionRequestCode().
        ActivityCompat.requestPermissions(mActivity, permissions, AddressPickerActivity.permissionRequestCode())
    }
}
