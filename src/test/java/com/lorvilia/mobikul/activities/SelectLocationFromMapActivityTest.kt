/*
 * Checks the map screen for choosing a delivery location without a real map. `MapOnScreen` stands
 * in for the map: a GoogleMap built on a reflective proxy, plus a camera-update delegate handed to
 * CameraUpdateFactory. Setup seeds the geocoder with two addresses and saves the Pune coordinates
 * as the customer's location. `open` builds the activity, creates the fake map, which must follow
 * setup because it reaches into the map fragment's view, then calls `onMapReady` and idles. Each
 * camera move in the tests posts an idle callback. The address lookup, and what the tests assert,
 * run only once the main looper is idled.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common.helpers.prefs.ApiParams
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Choosing the delivery location on the map. Google Maps does not draw here: each test hands the
 * screen a GoogleMap over a delegate that keeps the camera and, as the map does, reports the
 * camera idle after each move; the map's own views (its my-location button, id 2, beside view
 * id 1) are added to the map fragment's view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGeocoderService::class])
class SelectLocationFromMapActivityTest {

    /**
     * The same application context whose `customerPreference` file the confirm test reads back.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The activity must already be set up, because `init` looks up its map fragment and adds views
     * to it.
     */
    class MapOnScreen(activity: SelectLocationFromMapActivity, devicePosition: LatLng) {
        // Stays null until the first move, so `getCameraPosition` returns null before that.
        var camera: CameraPosition? = null
        // The listener is kept as `Any` and its `onCameraIdle` method is found by reflection from
        // the setter's parameter type.
        private var idleListener: Any? = null
        private var onCameraIdle: Method? = null
        val myLocationButton = View(activity)

        // Only the four method names below get real answers; every other delegate call falls
        // through to `proxy`'s defaults.
        val googleMap = GoogleMap(proxy(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "getCameraPosition" -> camera
                "moveCamera" -> moveTo(ObjectWrapper.unwrap<CameraPosition>(args[0] as IObjectWrapper))
                "setOnCameraIdleListener" -> {
                    // Only the latest listener is kept, so a second registration replaces the
                    // first.
                    idleListener = args[0]
                    onCameraIdle = method.parameterTypes[0].getMethod("onCameraIdle")
                }
                "getUiSettings" -> proxy(IUiSettingsDelegate::class.java) { _, _ -> null }
                else -> null
            }
        })

        init {
            // What the Maps SDK's initialiser hands CameraUpdateFactory.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { method, args ->
                if (method.name == "newCameraPosition") ObjectWrapper.wrap(args[0]) else null
            })
            // Clicking the button moves to the device position at zoom 13, with tilt and bearing
            // 0.
            myLocationButton.id = 2
            myLocationButton.setOnClickListener { moveTo(CameraPosition(devicePosition, 13f, 0f, 0f)) }
            // The plain view with id 1 comes first and the button second, in one container added
            // to the fragment's root view.
            val controls = LinearLayout(activity)
            controls.addView(View(activity).apply { id = 1 })
            controls.addView(myLocationButton)
            ((activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).requireView() as ViewGroup).addView(controls)
        }

        // The camera is set before the callback is posted, so the listener reads the new position.
        private fun moveTo(position: CameraPosition) {
            camera = position
            // Posting makes the idle callback run only when the test idles the main looper; with
            // no listener registered, the move only updates `camera`.
            Handler(Looper.getMainLooper()).post { idleListener?.let { onCameraIdle!!.invoke(it) } }
        }

        companion object {
            /**
             * `args` is null for methods that take no arguments, so it is replaced with an empty
             * array.
             */
            fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
                    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                        answer(method, args ?: emptyArray()) ?: when (method.returnType) {
                            java.lang.Boolean.TYPE -> false
                            Integer.TYPE -> 0
                            java.lang.Float.TYPE -> 0f
                            else -> null
                        }
                    })
        }
    }

    @Before
    fun setUp() {
        ShopServer.start().reset()
        ShadowGeocoderService.addresses.clear()
        ShadowGeocoderService.at(18.52, 73.85, "4 Canal Street, Pune", "Pune", "Maharashtra", "India")
        ShadowGeocoderService.at(19.07, 72.87, "9 Hill Road, Mumbai", "Mumbai", "Maharashtra", "India")
        // With Pune saved, the map opens on 18.52, 73.85, which the geocoder answers with the
        // Canal Street address.
        ApiParams.setLatitude(context, 18.52)
        ApiParams.setLongitude(context, 73.85)
    }

    /** Opens the screen and gives it the map, as getMapAsync would once the map is ready. */
    private fun open(devicePosition: LatLng = LatLng(0.0, 0.0)): Pair<SelectLocationFromMapActivity, MapOnScreen> {
        val activity = Robolectric.buildActivity(SelectLocationFromMapActivity::class.java).setup().get()
        val map = MapOnScreen(activity, devicePosition)
        // Handing over the map stands in for `getMapAsync`. Idling lets the first camera move and
        // its idle callback fill in the address.
        activity.onMapReady(map.googleMap)
        shadowOf(Looper.getMainLooper()).idle()
        return Pair(activity, map)
    }

    private fun SelectLocationFromMapActivity.shown() = mContentViewBinding.selectedAddress.text.toString()

    @Test
    fun theMapOpensOnTheSavedLocationAndShowsTheAddressUnderItsCentre() {
        val (activity, _) = open()
        assertEquals("4 Canal Street, Pune", activity.shown())
        // `lastLatLng` holds the centre that was looked up, and the address fields hold the four
        // parts of its geocoded address.
        assertEquals(LatLng(18.52, 73.85), activity.lastLatLng)
        assertEquals(listOf("4 Canal Street, Pune", "Pune", "Maharashtra", "India"),
                listOf(activity.address, activity.locality, activity.adminArea, activity.countryName))
    }

    @Test
    fun aPlaceChosenBySearchMovesTheMapThere() {
        ShopServer.places.add(ShopServer.Place("p2", "9 Hill Road, Mumbai", 19.07, 72.87))
        val (activity, map) = open()
        val field = activity.mContentViewBinding.autocompleteEditText
        field.requestFocus()
        field.setText("hill")
        // Only "9 Hill Road, Mumbai" matches "hill", so one prediction means the results are in.
        waitFor { activity.autocompleteAdapter.count == 1 }
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) {
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        waitFor { activity.shown() == "9 Hill Road, Mumbai" }
        // Picking the prediction moves the fake camera to the place's coordinates.
        assertEquals(LatLng(19.07, 72.87), map.camera!!.target)
    }

    @Test
    fun confirmingStoresThePlaceUnderTheMapsCentreAndReturnsIt() {
        val (activity, _) = open(devicePosition = LatLng(19.07, 72.87))
        // The screen's button moves the camera to the device position at 19.07, 72.87. Idling lets
        // the Mumbai address load before confirming.
        activity.findViewById<View>(R.id.current_location_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.confirm_location), activity.mContentViewBinding.confirmLocationBtn.text.toString())
        activity.mContentViewBinding.confirmLocationBtn.performClick()
        val prefs = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
        assertEquals(listOf("19.07", "72.87", "9 Hill Road, Mumbai", "Mumbai", "Maharashtra", "India"),
                listOf("latitude", "longitude", "addressLine", "locality", "adminArea", "countryName").map { prefs.getString(it, null) })
        // Confirming saves the six keys for the address under the centre and finishes with
        // RESULT_OK.
        assertTrue(activity.isFinishing && shadowOf(activity).resultCode == Activity.RESULT_OK)
    }

    @Test
    fun theCurrentLocationButtonUsesTheMapsHiddenOne() {
        val (activity, map) = open(devicePosition = LatLng(19.07, 72.87))
        // The map's own my-location button is hidden, yet the screen's current-location button
        // still moves the map through it.
        assertEquals(View.GONE, map.myLocationButton.visibility)
        activity.findViewById<View>(R.id.current_location_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("9 Hill Road, Mumbai", activity.shown())
    }
}
