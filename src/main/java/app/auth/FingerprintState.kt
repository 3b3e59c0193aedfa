/*
 * Observable state for fingerprint login, holding token, hint, label and password text, plus a
 * check for fingerprint hardware.
 */
package app.auth

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import androidx.databinding.BaseObservable
import app.fragments.LoginFragment

class FingerprintState : BaseObservable() {

    var token = ""

    var hint = ""

    var label = ""

    var password = ""

    fun isFingerprintAvailable(fragmentContext: LoginFragment): Boolean {
        var isAvailable = false
        // Gives false below API 23, when there is no fingerprint service, or when the hardware
        // query throws; only a true isHardwareDetected gives true.
        if (Build.VERSION.SDK_INT >= 23) {
            val fingerprintManager = fragmentContext.context?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
            if (fingerprintManager != null) {
                try {
                    isAvailable = fingerprintManager.isHardwareDetected
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return isAvailable
    }
}
