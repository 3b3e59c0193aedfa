package app.common

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import java.security.MessageDigest

/**
 * Keyboard and field-error helpers for the forms, the request hash, and the sizes the bindings
 * read.
 */
class FormHelpers {
    companion object {
        /** The screen width in pixels; the profile images and banner are sized from it. */
        @JvmField
        val PANEL_WIDTH = Resources.getSystem().displayMetrics.widthPixels

        @JvmField
        val DEFAULT_BACKGROUND = Color.WHITE

        fun hideKeyboard(context: Context) {
            val view = (context as? Activity)?.currentFocus ?: return
            hideKeyboard(view)
        }

        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun showKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /** Shakes the field so the eye finds the error. */
        fun highlightError(context: Context, view: View) {
            val shake = TranslateAnimation(0f, 10f * context.resources.displayMetrics.density, 0f, 0f)
            shake.duration = 400
            shake.interpolator = CycleInterpolator(3f)
            view.startAnimation(shake)
        }

        /** The MD5 of the request's text, as hex: the key of its cached response. */
        fun generateHash(text: String): String {
            val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
            return digest.joinToString("") { String.format("%02x", it) }
        }
    }
}
