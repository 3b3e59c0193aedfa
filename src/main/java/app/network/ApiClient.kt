/*
 * Builds and caches one Retrofit instance for the app's API calls. getRetrofit creates it on first
 * call, wiring RxJava2 call adapters, Jackson JSON conversion and an OkHttp client with 60-second
 * timeouts, a cookie store and three interceptors; later calls return the same object.
 */
package app.network

import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

class ApiClient {
    companion object {
        private var retrofitInstance: Retrofit? = null
        fun getRetrofit(): Retrofit {
            // The client, cookie store and interceptors are built only here, so every caller after
            // the first shares them, including any stored cookies.
            if (retrofitInstance == null) {
                val retrofitBuilder = Retrofit.Builder()
                        // The property "api.base.url" points runs and tests at another server.
                        .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(JacksonConverterFactory.create())

                val oktHttpClientBuilder = OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                var cookie_manager = CookieManager()
                // ACCEPT_ALL keeps cookies from any host, so cookies set by responses are sent
                // back on later requests through the JavaNetCookieJar.
                cookie_manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
                oktHttpClientBuilder.cookieJar(JavaNetCookieJar(cookie_manager))
                oktHttpClientBuilder.dispatcher(Dispatcher())
                // Interceptors run in the order they are added, so logging shows requests after
                // ifNoneMatchInterceptor and before eTagCacheInterceptor, and responses pass back in
                // reverse.
                oktHttpClientBuilder.addInterceptor(ApiInterceptors.ifNoneMatchInterceptor)
                val httpLoggingInterceptor = HttpLoggingInterceptor(ChunkedLogger)
                // BODY level passes headers and full request and response bodies to ChunkedLogger.
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                oktHttpClientBuilder.addInterceptor(httpLoggingInterceptor)
                oktHttpClientBuilder.addInterceptor(ApiInterceptors.eTagCacheInterceptor)
                retrofitInstance = retrofitBuilder.client(oktHttpClientBuilder.build()).build()
            }
            return retrofitInstance!!
        }
    }
}
