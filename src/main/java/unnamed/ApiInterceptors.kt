package unnamed

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor

/**
 * Conditional requests: a GET repeats the ETag last received for its URL as If-None-Match, so an
 * unchanged answer comes back as HTTP 304 and the screen shows its offline copy instead.
 */
object ApiInterceptors {

    private val eTags = ConcurrentHashMap<String, String>()

    /**
     * Adds If-None-Match to a GET whose URL has answered with an ETag before.
     */
    val firstInterceptor = Interceptor { chain ->
        val request = chain.request()
        val eTag = eTags[request.url().toString()]
        if (eTag != null && request.method() == "GET") {
            chain.proceed(request.newBuilder().header("If-None-Match", eTag).build())
        } else {
            chain.proceed(request)
        }
    }

    /**
     * Keeps the ETag of each successful response by its URL.
     */
    val secondInterceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        val eTag = response.header("ETag")
        if (eTag != null && response.isSuccessful) {
            eTags[response.request().url().toString()] = eTag
        }
        response
    }
}
