/*
 * Robolectric tests for SellerProfileActivity, started with the intent that
 * MobikulApplication.getSellerProfileIntent builds. setUp resets ShopServer, clears
 * GeocodeResolver.latLng and signs in customer 21 under a per-test store id. It then seeds that
 * seller's profile under "storeId:21". shown() waits for profile data to be bound and returns the
 * typed binding. The tests check counts, rating, social icons, the collapsing title, the map, the
 * store policies and retry after a failed load.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.app.AlertDialog
import app.seller.databinding.SellerProfileBinding
import app.seller.map.GeocodeResolver
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lorvilia.mobikul.helpers.MobikulApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor
import java.lang.reflect.Proxy

/**
 * The seller profile screen, opened as the drawer opens it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SellerProfileActivityTest {

    // A store of its own for each test: the client keeps ETags by URL for as long as the JVM runs.
    private val storeId = "${System.nanoTime()}"

    @Before
    fun setUp() {
        ShopServer.start().reset()
        // Clearing the resolved location stops a result from an earlier test from ending the
        // geocode wait in the map test.
        GeocodeResolver.latLng = null
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerId", "21").putString("storeId", storeId).commit()
        // The title is stored with <b> tags but expected on screen as plain "Tea House". Only
        // Facebook is active, so only its icon should show.
        ShopServer.sellerProfiles["$storeId:21"] = mapOf("shopTitle" to "<b>Tea</b> House", "companyLocality" to "Pune",
                "backgroundColor" to "#336699", "bannerImage" to "", "profileImage" to "",
                "facebookId" to "teahouse", "facebookActive" to true, "twitterId" to "teahouse_tw", "twitterActive" to false)
    }

    private fun open(): SellerProfileActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(SellerProfileActivity::class.java,
                (app as MobikulApplication).getSellerProfileIntent(app)).setup().get()
    }

    private fun SellerProfileActivity.shown(): SellerProfileBinding {
        waitFor { mContentViewBinding.mProfileData != null }
        return mContentViewBinding as SellerProfileBinding
    }

    @Test
    fun showsTheProfileFromTheServer() {
        // The seller's own products and orders are counted, by the customer token of the seller's account.
        ShopServer.customers.add(mapOf("customerId" to "21", "customerToken" to "tea-token"))
        // One product and one order are added for each token; only those under "tea-token"
        // (customer 21's token) are counted, which gives (1) for each.
        listOf("tea-token", "other-token").forEachIndexed { i, token ->
            ShopServer.sellerProducts.add(mapOf("name" to "Tea cup", "customerToken" to token))
            // The index makes the order ids 000000700 and 000000701.
            ShopServer.addSellerOrder("00000070$i", "Asha Rao", "$20.00", token)
        }
        // The app sends each rating as stars times 20; the profile shows the average in stars.
        ShopServer.sellerReviews.add(mapOf("sellerId" to "21", "priceRating" to "80", "valueRating" to "100", "qualityRating" to "60"))
        val activity = synchronized(ShopServer) {
            // The progress check runs while the server is held, so the screen is caught before the
            // profile arrives.
            open().also { assertEquals(View.VISIBLE, (it.mContentViewBinding as SellerProfileBinding).loadingProgress.visibility) }
        }
        val shown = activity.shown()
        assertEquals(View.GONE, shown.loadingProgress.visibility)
        assertEquals("Tea House", shown.shopTitleText.text.toString())
        assertEquals("Pune", shown.locationText.text.toString())
        assertEquals("4.0", shown.ratingText.text.toString())
        assertEquals(listOf("Products (1)", "Reviews (1)", "Orders (1)"),
                listOf(shown.productCountText, shown.reviewCountText, shown.orderCountText).map { it.text.toString() })
        assertEquals(View.VISIBLE, shown.facebookIcon.visibility)
        assertEquals(View.GONE, shown.twitterIcon.visibility)
        // The background colour is parsed from the profile's backgroundColor value.
        assertEquals(Color.parseColor("#336699"), (shown.backgroundLayout.background as ColorDrawable).color)
        // The banner's shimmer stops once the banner has loaded (or failed to).
        waitFor { !activity.mContentViewBinding.shimmerContainer.isShimmerStarted }

        // The collapsed app bar shows the shop title as text; expanded, none.
        shown.appBarLayout.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Tea House", shown.collapsingToolbar.title.toString())
        shown.appBarLayout.setExpanded(true, false)
        shadowOf(Looper.getMainLooper()).idle()
        // When expanded, the toolbar title is a single space rather than empty.
        assertEquals(" ", shown.collapsingToolbar.title.toString())
    }

    @Test
    fun socialIconOpensTheSellersPage() {
        val activity = open()
        activity.shown().facebookIcon.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The page URL is the Facebook base address followed by the profile's facebookId.
        assertEquals("https://www.facebook.com/teahouse", started.dataString)
    }

    @Test
    fun locationOpensTheMapAtTheSellersPlace() {
        // The locality "Pune" is resolved through this place to 18.52, 73.85.
        ShopServer.places.add(ShopServer.Place("p1", "Pune, Maharashtra, India", 18.52, 73.85))
        val activity = open()
        val shown = activity.shown()
        // The map only opens usefully after the location has been resolved, so the test waits for
        // it.
        waitFor { GeocodeResolver.latLng != null }
        shown.locationText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SupportMapFragment") is SupportMapFragment)

        // The maps library hands the ready map to the screen; its delegates record what is asked.
        val markers = ArrayList<MarkerOptions>()
        val cameras = ArrayList<Any?>()
        // The delegate answers newLatLngZoom with its arguments wrapped, so the camera update the
        // screen builds carries the target and the zoom.
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, method, args ->
            if (method.name == "newLatLngZoom") ObjectWrapper.wrap(args!!.toList()) else null
        } as ICameraUpdateFactoryDelegate)
        val map = GoogleMap(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            when (method.name) {
                "addMarker" -> markers.add(args!![0] as MarkerOptions)
                "moveCamera" -> cameras.add(ObjectWrapper.unwrap(args!![0] as IObjectWrapper))
            }
            // Every delegate call returns null, since the screen does not use the returned marker
            // or other result.
            null
        } as IGoogleMapDelegate)
        activity.onMapReady(map)
        assertEquals(LatLng(18.52, 73.85), markers.single().position)
        assertEquals("Tea House", markers.single().title)
        // The camera moves once, to the seller's place at zoom 15.
        assertEquals(listOf(LatLng(18.52, 73.85), 15f), cameras.single())
    }

    @Test
    fun aBuyerOpensTheSellersReturnPolicyAndAnEmptyOneIsNotFound() {
        // Seller 40 has a return policy and an empty shipping policy; the intent's sellerId extra
        // opens that seller's profile.
        ShopServer.sellerProfiles["$storeId:40"] = mapOf("shopTitle" to "Mill", "returnPolicy" to "Returns within 30 days.", "shippingPolicy" to "")
        val app = RuntimeEnvironment.getApplication() as MobikulApplication
        val activity = Robolectric.buildActivity(SellerProfileActivity::class.java, app.getSellerProfileIntent(app).putExtra("sellerId", "40")).setup().get()
        val menu = activity.shown().toolbar.menu as MenuBuilder
        fun policyShown(title: String): List<String> {
            // single() requires exactly one menu item with the given title.
            menu.performItemAction((0 until menu.size()).map(menu::getItem).single { it.title == title }, 0)
            // The started StorePolicyActivity is built by hand, and the first child of its root
            // holds the policy text.
            val policy = Robolectric.buildActivity(StorePolicyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            return listOf(policy.supportActionBar!!.title.toString(), ((policy.binding.root as ViewGroup).getChildAt(0) as TextView).text.toString())
        }
        assertEquals(listOf("Return policy", "Returns within 30 days."), policyShown("Return policy"))
        // An empty policy is shown as "Policy not found".
        assertEquals(listOf("Shipping policy", "Policy not found"), policyShown("Shipping policy"))
    }

    @Test
    fun failedLoadOffersToTryAgain() {
        ShopServer.failNextRequest()
        val activity = open()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertNull(activity.mContentViewBinding.mProfileData)
        activity.mCustomDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // shown() waits until profile data is bound, so it passes only if the retry loads the
        // profile.
        assertNotNull(activity.shown())
    }
}
