/*
 * Reads the isPendingSeller flag from the private customerPreference preferences and returns false
 * when the key is absent.
 */
package app.seller.map

import android.content.Context
import app.common.helpers.AppSharedPref

class SellerPrefs:AppSharedPref() {
            companion object {
        @JvmStatic
        fun isPendingSeller(context: Context): Boolean {
            var isPendingSeller = false
            try {
                isPendingSeller = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isPendingSeller", false)
            } catch (ex: ClassCastException) {
                // A value stored as a String makes getBoolean throw, so the String is parsed
                // instead. Only "true", in any letter case, gives true.
                isPendingSeller = java.lang.Boolean.parseBoolean(context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isPendingSeller", false.toString()))
            }
            return isPendingSeller
        }
    }
}
