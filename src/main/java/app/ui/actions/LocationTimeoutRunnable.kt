/*
 * Runnable that, when run, ends the owner's location attempt through showLocationError.
 */
package app.ui.actions

class LocationTimeoutRunnable(val owner: HomeLocationListener) : Runnable {
    override fun run() {
        owner.showLocationError()
    }
}
