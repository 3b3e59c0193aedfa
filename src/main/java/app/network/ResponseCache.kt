package app.network

import android.content.Context

/**
 * The offline copy of each screen's last successful response, as JSON in the preference file
 * "offlineResponses", under the key the screen sets as BaseActivity.mHashIdentifier (ApiSubscriber
 * writes it). A screen reads it back when its request fails offline or with HTTP 304.
 */
class ResponseCache(context: Context) {

    private val preferences = context.getSharedPreferences("offlineResponses", Context.MODE_PRIVATE)

    /**
     * "" when nothing is kept under key.
     */
    fun getCachedResponse(key: String): String = preferences.getString(key, "") ?: ""

    fun putCachedResponse(key: String, json: String) {
        preferences.edit().putString(key, json).apply()
    }

    /**
     * Keeps a product's JSON under its API key, customer id and product id.
     */
    fun updateProduct(apiKey: String, customerId: String, productId: String, productJson: String) {
        putCachedResponse("product$apiKey$customerId$productId", productJson)
    }

    /**
     * The kept responses were fetched for the previous delivery location, so a new location drops
     * them.
     */
    fun refreshLocationData() {
        preferences.edit().clear().apply()
    }
}
