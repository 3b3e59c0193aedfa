/*
 * Robolectric tests for the work HomeActivity does around its home page: the load on opening, pull
 * to refresh, offline and failed loads with their retry dialog, the store version check, the
 * location picker, and the wish-list hearts on product rows. The ShopServer stub is reset before
 * each test and seeded with categories, products, sellers and wish lists. Its recorded requests
 * are drained with takeRequestOrNull to count home page loads. open waits for the page data and
 * drains the requests made by the first load, so a later count sees only new requests.
 * pullToRefresh reads SwipeRefreshLayout's private listener by reflection to imitate the end of a
 * swipe.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemProductGridViewBinding
import app.ui.actions.ProductAdapter
import com.google.android.gms.maps.model.LatLng
import com.lorvilia.mobikulmp.activities.ProductDetailsExtendedActivity
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.mbillshop.android.AppStart.Companion.launch
import com.mbillshop.android.AppStart.Companion.openSignIn
import com.mbillshop.android.AppStart.Companion.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class HomeScreenJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShopServer.start().reset()
    }

    /** Opens the home screen and lets the home page load that opening starts finish. */
    private fun open() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { activity ->
        waitFor { activity.mContentViewBinding.mData != null }
        // Drain the requests made while opening so that later homePageRequests counts start from
        // zero.
        homePageRequests()
    }

    /** The swipe gesture's end: the layout calls its refresh listener with the spinner on. */
    private fun pullToRefresh(activity: HomeActivity) {
        val layout = activity.mContentViewBinding.swipeRefresh
        // The spinner is switched on first, as the gesture would do. The listener is held in a
        // private field, which is read here by reflection so it can be called without simulating
        // touches.
        layout.isRefreshing = true
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Takes recorded requests until none is left and counts those whose path starts with
     * /homePage. Because it drains, a second call counts only requests made after the first call.
     */
    private fun homePageRequests() = generateSequence { ShopServer.takeRequestOrNull() }
            .count { it.path!!.startsWith("/homePage") }

    private fun shownDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun openingTheHomeScreenLoadsTheHomePage() {
        ShopServer.featuredCategories.add(mapOf("categoryId" to "4", "categoryName" to "Lamps"))
        val activity = open()
        // One featured category seeded before opening gives the container exactly one item.
        assertEquals(1, activity.mContentViewBinding.rvHomeContainer.adapter!!.itemCount)
    }

    @Test
    fun pullToRefreshShowsTheFeaturedCategoriesThatOpenTheCatalog() {
        val activity = open()
        // This category is seeded after open, so only the refresh can bring it in.
        ShopServer.featuredCategories.add(mapOf("categoryId" to "4", "categoryName" to "Lamps", "url" to "", "dominantColor" to ""))
        pullToRefresh(activity)
        val list = activity.mContentViewBinding.rvHomeContainer
        waitFor { list.adapter!!.itemCount == 1 }
        // The spinner is expected to be off once the refreshed load completes.
        assertFalse(activity.mContentViewBinding.swipeRefresh.isRefreshing)

        // Laying out the list gives it child views, so the first row can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CatalogActivity::class.java.name, started.component!!.className)
        // The click is expected to start CatalogActivity with type "category", the category's name
        // as title, and its id.
        assertEquals("category", started.getStringExtra("catalogType"))
        assertEquals("Lamps", started.getStringExtra("catalogTitle"))
        assertEquals("4", started.getStringExtra("catalogId"))
    }

    @Test
    fun pullToRefreshOfflineSaysSoAndLoadsNothing() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the app is expected to treat the device as offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        val activity = open()
        pullToRefresh(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.mContentViewBinding.swipeRefresh.isRefreshing)
        assertEquals("You are offline", ShadowToast.getTextOfLatestToast())
        // The refresh is expected to send no home page request, and the drain in open means
        // earlier requests are not counted.
        assertEquals(0, homePageRequests())
    }

    @Test
    fun failedLoadOffersTheRetryDialogWhichLoadsAgain() {
        val activity = open()
        ShopServer.featuredCategories.add(mapOf("categoryId" to "4", "categoryName" to "Lamps"))
        // Only the refresh's request fails, so the retry afterwards receives the seeded category.
        ShopServer.failNextRequest()
        pullToRefresh(activity)
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertFalse(activity.mContentViewBinding.swipeRefresh.isRefreshing)
        // The failed refresh leaves the container empty.
        assertEquals(0, activity.mContentViewBinding.rvHomeContainer.adapter!!.itemCount)

        activity.mCustomDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Idle so that work the retry posted to the main looper runs before waiting on the reply.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { activity.mContentViewBinding.rvHomeContainer.adapter!!.itemCount == 1 }
        assertEquals(1, activity.mContentViewBinding.rvHomeContainer.adapter!!.itemCount)
        assertFalse(activity.mContentViewBinding.swipeRefresh.isRefreshing)
    }

    @Test
    fun aNewerStoreVersionPromptsAnUpdateThatOpensTheStorePage() {
        // The stub reports version 2.0, which the test treats as newer than the running app, so
        // the update dialog is expected while opening.
        ShopServer.appVersion = "2.0"
        val activity = open()
        assertEquals("A new version of the app is available.",
                activity.mCustomDialog!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())

        activity.mCustomDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The positive button is expected to open the package's store listing as a view intent for
        // a result with request code 1014, and to close the dialog.
        assertEquals(1014, started.requestCode)
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, started.intent.dataString)
        assertFalse(activity.mCustomDialog!!.isShowing)
    }

    @Test
    fun theStoreOfferingThisVersionPromptsNoUpdate() {
        ShopServer.appVersion = "1.0"
        // With version 1.0 reported, no dialog is created, so mCustomDialog stays null.
        assertNull(open().mCustomDialog)
    }

    @Test
    fun theAddressOpensTheLocationPickerWhoseChoiceIsShownAndReloadsHome() {
        val activity = open()
        activity.mContentViewBinding.addressDisplayTv.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectLocationActivity::class.java.name, started.intent.component!!.className)

        val picker = Robolectric.buildActivity(SelectLocationActivity::class.java, started.intent).setup().get()
        // Selecting through the picker's presenter sets its result, and receiveResult hands that
        // result to the home screen the way onActivityResult delivery would.
        picker.mContentViewBinding.presenter!!.selectLocation(LatLng(18.52, 73.85), "4 Canal Street, Pune", "Pune", "Maharashtra", "India")
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("4 Canal Street, Pune", activity.mContentViewBinding.addressDisplayTv.text.toString())
        // Since open drained earlier requests, the next recorded request is expected to be the
        // home page reload for the new location.
        assertTrue(ShopServer.takeRequest().path!!.startsWith("/homePage"))
    }

    /** A signed-in customer whose wish list holds the home page's product 12 as item 5. */
    private fun signInWithAProductInTheWishList() {
        // The session is written directly, with accessToken token-7 matching the wish-list key
        // below.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true)
                .putString("apiKey", "key-1").putString("customerId", "9").putString("accessToken", "token-7").commit()
        ShopServer.homeProducts.add(mapOf("id" to "12", "name" to "Lamp"))
        // Wish-list item 5 points at product 12, the product the home page lists, so its heart is
        // expected to be active.
        ShopServer.wishLists["token-7"] = mutableListOf(mapOf("id" to "5", "productId" to "12", "title" to "Lamp", "quantity" to 1))
    }

    /** The first product row of the home screen, laid out. */
    private fun productRow(activity: HomeActivity): ItemProductGridViewBinding {
        val list = activity.mContentViewBinding.productsRv
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // getBinding returns the data binding attached to the first row's view.
        return DataBindingUtil.getBinding(list.getChildAt(0))!!
    }

    @Test
    fun signingInFromTheDrawerReloadsHomeWithTheWishListsHeartsAndAProductOpensItsPageAndTheSellersProfile() {
        val activity = launch()
        // Products, the product's seller and the wish list are seeded after launch but before
        // sign-in, so the home reload after sign-in sees them.
        ShopServer.homeProducts.add(mapOf("id" to "12", "name" to "Lamp"))
        ShopServer.productSellers["12"] = mapOf("sellerId" to "7", "shoptitle" to "Lamp House", "location" to "Pune",
                "sellerAverageRating" to "4", "reviewDescription" to "Good")
        ShopServer.customers.add(mapOf("email" to "cal@example.com", "password" to "cal-secret", "name" to "Cal",
                "customerId" to "6", "customerToken" to "cal-token"))
        ShopServer.wishLists["cal-token"] = mutableListOf(mapOf("id" to "5", "productId" to "12", "title" to "Lamp", "quantity" to 1))
        assertTrue(signIn(activity, openSignIn(activity), "cal@example.com", "cal-secret"))
        // Signing in is expected to reload home, and waitFor covers the asynchronous product load.
        waitFor { activity.mContentViewBinding.productsRv.adapter?.itemCount == 1 }
        assertTrue(productRow(activity).wishListHeart.isActivated)

        productRow(activity).root.performClick()
        val page = Robolectric.buildActivity(ProductDetailsExtendedActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Wait for the seller section's product, then idle so its bindings apply before the badge
        // is clicked.
        waitFor { page.sellerInfoBinding.mProduct != null }
        shadowOf(Looper.getMainLooper()).idle()
        page.sellerInfoBinding.bindingBadgeCount.performClick()
        val shop = shadowOf(page).nextStartedActivity
        assertEquals(SellerProfileActivity::class.java.name, shop.component!!.className)
        // The seller profile is expected to open with the seller id seeded for product 12.
        assertEquals("7", shop.getStringExtra("sellerId"))
    }

    @Test
    fun removingAProductFromTheWishListThroughItsHeartUpdatesTheProductCacheAndRefreshesHome() {
        signInWithAProductInTheWishList()
        val activity = open()
        assertEquals("Lamp", productRow(activity).productName.text.toString())
        assertTrue(productRow(activity).wishListHeart.isActivated)

        productRow(activity).wishListHeart.performClick()
        // Tapping the heart asks for confirmation, and the positive button confirms the removal.
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // productRow lays out and reads the first row again on each poll, so the check sees the
        // row as it is after the update.
        waitFor { !productRow(activity).wishListHeart.isActivated }

        assertTrue(ShopServer.wishLists["token-7"]!!.isEmpty())
        assertEquals("Lamp", productRow(activity).productName.text.toString())
        // The cached product response, stored under the fixed prefix followed by product id 12, is
        // expected to record inWishList as false. Passing cached as the message prints the cache
        // contents if the check fails.
        val cached = BaseActivity.getProductCache().getCachedResponse("productkey-19" + "12")
        assertTrue(cached, cached.contains("\"inWishList\":false"))
    }

    @Test
    fun aProductNoLongerInTheWishListStaysMarkedAndHomeIsNotReloaded() {
        signInWithAProductInTheWishList()
        val activity = open()
        // Clearing the stub's list means the removal finds nothing on the server.
        ShopServer.wishLists["token-7"]!!.clear()
        productRow(activity).wishListHeart.performClick()
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val adapter = activity.mContentViewBinding.productsRv.adapter as ProductAdapter
        shadowOf(Looper.getMainLooper()).idle()
        // Wait until the adapter reports that it is no longer processing the removal.
        waitFor { !adapter.isProcessing }

        // The product is expected to stay marked as in the wish list, with its heart still active.
        assertTrue(adapter.mProductList[0].inWishList)
        assertTrue(productRow(activity).wishListHeart.isActivated)
        shadowOf(Looper.getMainLooper()).idle()
        // Idle again so that any reload already posted would have run before zero home page
        // requests is asserted.
        assertEquals(0, homePageRequests())
    }
}
