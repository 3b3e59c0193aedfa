package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.network.ResponseCache
import com.google.gson.Gson
import com.lorvilia.mobikul.models.BaseModel

/**
 * The base of every screen: the one dialog and the one toast it keeps, the key its last request is
 * cached under, and the handling of failed responses that every screen shares.
 */
open class BaseActivity : AppCompatActivity() {

    var mCustomDialog: AlertDialog? = null

    var mToast: Toast? = null

    /**
     * Set by a screen before its request; ApiSubscriber keeps the successful response under it in
     * the offline cache. "" keeps nothing.
     */
    var mHashIdentifier: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = ResponseCache(applicationContext)
    }

    /**
     * A customer that no longer exists on the server gets the server's message and the screen
     * closes; screens show their own dialog for any other failure.
     */
    open fun onFailureResponse(response: Any) {
        val model = response as BaseModel
        if (model.otherError == "customerNotExist") {
            mToast?.cancel()
            mToast = Toast.makeText(this, model.message, Toast.LENGTH_LONG)
            mToast!!.show()
            finish()
        }
    }

    companion object {
        /**
         * The offline response cache, read with getCachedResponse(mHashIdentifier).
         */
        lateinit var instance: ResponseCache

        @JvmField
        val mGson = Gson()

        @JvmStatic
        fun getResponseCache(): ResponseCache = instance

        @JvmStatic
        fun getProductCache(): ResponseCache = instance
    }
}
