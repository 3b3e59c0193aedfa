package app.seller.handlers

import android.os.AsyncTask
import com.lorvilia.mobikulmp.activities.ChatActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException

/**
 * Sends the chat screen's messages (ChatSendBinding): an admin's message notifies each of the
 * recipient's devices in deviceTokens.
 */
class ChatPresenter(@JvmField val mContext: ChatActivity) {

    @JvmField
    val deviceTokens = ArrayList<String>()

    /**
     * Posts one notification: params are the endpoint, the JSON body and the server key. Returns the
     * reply, or null when the request fails.
     */
    inner class SendNotificationTask : AsyncTask<String, Void, String?>() {
        override fun doInBackground(vararg params: String): String? {
            val request = Request.Builder().url(params[0])
                    .header("Authorization", "key=" + params[2])
                    .post(RequestBody.create(MediaType.parse("application/json"), params[1]))
                    .build()
            return try {
                OkHttpClient().newCall(request).execute().use { it.body()?.string() }
            } catch (e: IOException) {
                null
            }
        }
    }
}
