/*
 * Clears the activity's requestingLocationUpdates flag when the task completes, whether it
 * succeeded, failed or was cancelled, since onComplete never looks at the result.
 */
package app.location.picker

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mobikul.locationpicker.AddressPickerActivity

class LocationCompleteListener(private val activity: AddressPickerActivity) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        activity.requestingLocationUpdates = false
    }
}
