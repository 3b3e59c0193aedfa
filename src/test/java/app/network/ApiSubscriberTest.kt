/*
 * Robolectric tests that load a seller origin through the Retrofit service built from ApiClient,
 * with results delivered to an ApiSubscriber tied to a BaseActivity. setUp resets ShopServer,
 * builds the activity and sets its mHashIdentifier, which the first test then uses as the cache
 * key. loadOrigin clears both result fields, subscribes on the io scheduler and observes on the
 * main thread. It pumps the main looper until a callback fills a field or ten seconds pass.
 */
package app.network

import android.os.Looper
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.hyperlocal.SellerOriginResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import stubs.server.ShopServer

/**
 * MpApiDetails calls through ApiClient (interceptors, cookie jar) to the server stand-in and back
 * into an ApiSubscriber on the main thread, as the screens make them.
 */
@RunWith(RobolectricTestRunner::class)
class ApiSubscriberTest {

    private lateinit var activity: BaseActivity
    /**
     * Filled only by onNext; loadOrigin clears it before each call so a previous run's value
     * cannot pass a check.
     */
    private var received: SellerOriginResponseData? = null
    /**
     * Filled only by onError and cleared in the same way.
     */
    private var error: Throwable? = null

    @Before
    fun setUp() {
        ShopServer.start().reset()
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // The first test reads the cached response back under this same key.
        activity.mHashIdentifier = "origin-1-7"
    }

    private fun loadOrigin() {
        received = null
        error = null
        ApiClient.getRetrofit().create(MpApiDetails::class.java).getSellerOriginData("7", "1")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerOriginResponseData>(activity, true) {
                    // super runs first so ApiSubscriber's own handling happens before the value is
                    // recorded.
                    override fun onNext(t: SellerOriginResponseData) {
                        super.onNext(t)
                        received = t
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        error = e
                    }
                })
        // A dialog must be showing right after subscribing, before any response has arrived.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val end = System.currentTimeMillis() + 10000
        // Results are posted to the main looper, which runs only when idled, so the loop sleeps
        // and idles until a field is set or ten seconds pass.
        while (received == null && error == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Once a result has arrived, the latest dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun responseReachesTheSubscriberAndTheOfflineCache() {
        // The stub keeps origins under the key 1:7, which serves the call made with 7 and 1.
        ShopServer.origins["1:7"] = mapOf("address" to "12 Harbour Road", "latitude" to "12.5", "longitude" to "77.25")
        loadOrigin()
        assertEquals("12 Harbour Road", received!!.address)
        assertEquals("77.25", received!!.longitude)
        // The response body was cached under the activity's mHashIdentifier.
        assertTrue(BaseActivity.instance.getCachedResponse("origin-1-7").contains("12 Harbour Road"))

        // The save carries the session cookie the server set, and changes what it keeps.
        ApiClient.getRetrofit().create(MpApiDetails::class.java).saveSellerOriginData("1", "7", "3 Mill Lane", "1.5", "2.5")
                .blockingFirst()
        // Discards the recorded GET so the next request taken is the save.
        ShopServer.takeRequest()
        // The save request carries a Cookie header that starts with session=.
        assertTrue(ShopServer.takeRequest().getHeader("Cookie")!!.startsWith("session="))
        assertEquals("3 Mill Lane", ShopServer.origins["1:7"]!!["address"])
    }

    @Test
    fun serverErrorReachesTheSubscriberAsHttpException() {
        ShopServer.failNextRequest()
        loadOrigin()
        // The forced failure reaches onError as an HttpException with status 500.
        assertEquals(500, (error as HttpException).code())
    }

    @Test
    fun unchangedReloadGetsTheKeptAnswer() {
        ShopServer.origins["1:7"] = mapOf("address" to "12 Harbour Road", "latitude" to "12.5", "longitude" to "77.25")
        loadOrigin()
        loadOrigin()
        // The second GET repeated the ETag, so the server answered 304 without a body.
        ShopServer.takeRequest()
        // The second request carries If-None-Match.
        assertTrue(ShopServer.takeRequest().getHeader("If-None-Match") != null)
        // The subscriber still receives the full origin from the stored answer.
        assertEquals("12 Harbour Road", received!!.address)
    }
}
