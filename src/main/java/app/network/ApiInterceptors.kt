package app.network

import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.ResponseBody

/**
 * Conditional requests: a GET repeats the ETag last received for its URL as If-None-Match, so an
 * unchanged answer comes back as HTTP 304 without a body, and is answered with the body kept from
 * the response that gave the ETag.
 */
object ApiInterceptors {

    private val eTags = ConcurrentHashMap<String, String>()

    private val bodies = ConcurrentHashMap<String, String>()

    /**
     * Adds If-None-Match to a GET whose URL has answered with an ETag before.
     */
    val ifNoneMatchInterceptor = Interceptor { chain ->
        val request = chain.request()
        val eTag = eTags[request.url().toString()]
        if (eTag != null && request.method() == "GET") {
            chain.proceed(request.newBuilder().header("If-None-Match", eTag).build())
        } else {
            chain.proceed(request)
        }
    }

    /**
     * Keeps the ETag and the body of each successful response by its URL, and turns a 304 for that
     * URL into the kept response.
     */
    val eTagCacheInterceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        val url = response.request().url().toString()
        val eTag = response.header("ETag")
        if (eTag != null && response.isSuccessful) {
            bodies[url] = response.peekBody(Long.MAX_VALUE).string()
            eTags[url] = eTag
        }
        val body = bodies[url]
        if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED && body != null) {
            val contentType = response.body()?.contentType()
            response.close()
            response.newBuilder().code(HttpURLConnection.HTTP_OK).body(ResponseBody.create(contentType, body)).build()
        } else {
            response
        }
    }
}
