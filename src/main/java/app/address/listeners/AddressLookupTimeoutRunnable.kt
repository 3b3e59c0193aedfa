/*
 * When run, reports a failed address lookup for the activity held by the given callback.
 */
package app.address.listeners

import com.lorvilia.mobikul.activities.SelectLocationActivity

internal class AddressLookupTimeoutRunnable(private val owner: LocationUpdateCallback<*>) : Runnable {
    override fun run() {
        SelectLocationActivity.onAddressLookupFailed(owner.activity)
    }
}
