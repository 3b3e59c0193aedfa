/*
 * Reads and writes the customer and settings preference files, opening each file from the given
 * context on every call. A missing key reads as "" for strings and 0 for the cart count.
 * setCustomer and signOut work on the same set of keys. getRequestParams gathers eight of the
 * stored strings for each request.
 */
package app.common.helpers.prefs

import android.content.Context
import android.content.SharedPreferences
import com.lorvilia.mobikul.models.user.SignInResponseModel

/**
 * The customer's session, delivery location and notification settings, kept in the preference
 * files "customerPreference" and "settingsPreference".
 */
object ApiParams {

    /**
     * This file holds the session, cart, location and customer keys.
     */
    private fun customer(context: Context): SharedPreferences =
            context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)

    /**
     * This file holds only the notification and fingerprint flags.
     */
    private fun settings(context: Context): SharedPreferences =
            context.getSharedPreferences("settingsPreference", Context.MODE_PRIVATE)

    /**
     * The ?: "" makes sure callers get a non-null String even when the stored value is null.
     */
    @JvmStatic
    fun getApiKey(context: Context): String = customer(context).getString("apiKey", "") ?: ""

    @JvmStatic
    fun getAccessToken(context: Context): String = customer(context).getString("accessToken", "") ?: ""

    @JvmStatic
    fun getStoreId(context: Context): String = customer(context).getString("storeId", "") ?: ""

    @JvmStatic
    fun getCustomerId(context: Context): String = customer(context).getString("customerId", "") ?: ""

    @JvmStatic
    fun getCustomerToken(context: Context): String = customer(context).getString("customerToken", "") ?: ""

    @JvmStatic
    fun getCustomerEmail(context: Context): String = customer(context).getString("customerEmail", "") ?: ""

    @JvmStatic
    fun getUserName(context: Context): String = customer(context).getString("customerName", "") ?: ""

    @JvmStatic
    fun getCustomerGroupId(context: Context): String = customer(context).getString("customerGroupId", "") ?: ""

    @JvmStatic
    fun getLanguageCode(context: Context): String = customer(context).getString("languageCode", "") ?: ""

    @JvmStatic
    fun getCurrencyCode(context: Context): String = customer(context).getString("currencyCode", "") ?: ""

    @JvmStatic
    fun getCartId(context: Context): String = customer(context).getString("cartId", "") ?: ""

    @JvmStatic
    fun getDeviceId(context: Context): String = customer(context).getString("deviceId", "") ?: ""

    /**
     * A missing count reads as 0. Since clearCart removes this key, a cleared cart reads 0.
     */
    @JvmStatic
    fun getCartItemCount(context: Context): Int = customer(context).getInt("cartCount", 0)

    /**
     * Forgets the cart and its item count; the next item added starts a new cart.
     */
    @JvmStatic
    fun clearCart(context: Context) {
        // apply updates the in-memory values at once and writes to disk in the background. So a
        // getCartId right after this already returns "".
        customer(context).edit().remove("cartId").remove("cartCount").apply()
    }

    /**
     * The parameters every customer request carries.
     */
    @JvmStatic
    fun getRequestParams(context: Context): HashMap<String, String> = hashMapOf(
            "apiKey" to getApiKey(context),
            "accessToken" to getAccessToken(context),
            "storeId" to getStoreId(context),
            "customerGroupId" to getCustomerGroupId(context),
            "languageCode" to getLanguageCode(context),
            "currencyCode" to getCurrencyCode(context),
            "cartId" to getCartId(context),
            "deviceId" to getDeviceId(context))

    /**
     * Like the other flags of this file, it may have been stored as a String; then the text is
     * parsed.
     */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = try {
        // This throws ClassCastException when the key holds a String. A missing key gives false.
        customer(context).getBoolean("isLoggedIn", false)
    } catch (e: ClassCastException) {
        // For example, a stored String "true" parses to true. Any other text gives false, and so
        // does a missing key, through the default "false".
        java.lang.Boolean.parseBoolean(customer(context).getString("isLoggedIn", false.toString()))
    }

    @JvmStatic
    fun getLatitude(context: Context): Double = (customer(context).getString("latitude", "0") ?: "0").toDouble()

    @JvmStatic
    fun setLatitude(context: Context, latitude: Double) {
        // Stored with Double.toString, so 12.5 becomes "12.5", which getLatitude parses back to
        // 12.5.
        customer(context).edit().putString("latitude", latitude.toString()).apply()
    }

    @JvmStatic
    fun getLongitude(context: Context): Double = (customer(context).getString("longitude", "0") ?: "0").toDouble()

    @JvmStatic
    fun setLongitude(context: Context, longitude: Double) {
        customer(context).edit().putString("longitude", longitude.toString()).apply()
    }

    @JvmStatic
    fun setAddressLine(context: Context, addressLine: String?) {
        // SharedPreferences treats a null String as a removal, so getAddressLine then returns "".
        // The locality, admin area and country setters behave the same way on null.
        customer(context).edit().putString("addressLine", addressLine).apply()
    }

    @JvmStatic
    fun getAddressLine(context: Context): String = customer(context).getString("addressLine", "") ?: ""

    @JvmStatic
    fun setLocality(context: Context, locality: String?) {
        customer(context).edit().putString("locality", locality).apply()
    }

    @JvmStatic
    fun setAdminArea(context: Context, adminArea: String?) {
        customer(context).edit().putString("adminArea", adminArea).apply()
    }

    @JvmStatic
    fun setCountryName(context: Context, countryName: String?) {
        customer(context).edit().putString("countryName", countryName).apply()
    }

    /**
     * The notification flags default to on when never set; fingerprint login below defaults to
     * off.
     */
    @JvmStatic
    fun isPushEnabled(context: Context): Boolean = settings(context).getBoolean("pushNotifications", true)

    @JvmStatic
    fun isEmailEnabled(context: Context): Boolean = settings(context).getBoolean("emailNotifications", true)

    @JvmStatic
    fun isSmsEnabled(context: Context): Boolean = settings(context).getBoolean("smsNotifications", true)

    @JvmStatic
    fun isLoginAlertsEnabled(context: Context): Boolean = settings(context).getBoolean("loginAlertNotifications", true)

    @JvmStatic
    fun isFingerprintEnabled(context: Context): Boolean = settings(context).getBoolean("fingerprintLogin", false)

    @JvmStatic
    fun setAbandonedCartEnabled(context: Context, enabled: Boolean) {
        settings(context).edit().putBoolean("abandonedCartNotifications", enabled).apply()
    }

    /**
     * Keeps the customer that sign-in or sign-up answered with, under the keys the screens read.
     */
    @JvmStatic
    fun setCustomer(context: Context, data: SignInResponseModel) {
        // isLoggedIn is stored as a real Boolean here, so isLoggedIn reads it without the String
        // fallback. Any null String field in the reply removes its key.
        customer(context).edit().putBoolean("isLoggedIn", true)
                .putString("customerToken", data.customerToken).putString("accessToken", data.accessToken).putString("customerId", data.customerId)
                .putString("customerName", data.customerName).putString("customerEmail", data.customerEmail)
                .putBoolean("isSeller", data.isSeller).putBoolean("isPendingSeller", data.isPendingSeller)
                .putBoolean("isAdmin", data.isAdmin).apply()
    }

    /**
     * Forgets the customer that setCustomer kept.
     */
    @JvmStatic
    fun signOut(context: Context) {
        // Removes exactly the nine keys setCustomer writes. Afterwards isLoggedIn reads false and
        // getAccessToken reads "", while the cart, location and settings file are kept.
        customer(context).edit().remove("isLoggedIn").remove("customerToken").remove("accessToken").remove("customerId")
                .remove("customerName").remove("customerEmail").remove("isSeller").remove("isPendingSeller").remove("isAdmin").apply()
    }
}
