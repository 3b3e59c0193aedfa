/*
 * Shows a seller's shop profile, and on the signed-in seller's own profile adds links to their
 * products and to an edit form. onCreate decides whose profile it is, wires the review and product
 * counts and the toolbar items, then calls load. load fetches the profile and hands it to
 * bindProfile, which binds it and, when it has a location, starts a geocode request. The resolved
 * position is kept in GeocodeResolver and read by onMapReady, so a map that is ready before that
 * request answers gets no marker. The toolbar policy items and the map title both read the profile
 * stored in the binding at the moment they are used.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.common.FormHelpers
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.marketplace.listeners.SellerProfileAppBarListener
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.BaseSellerProfileBinding
import app.seller.databinding.SellerProfileBinding
import app.seller.handlers.SellerProfileController
import app.seller.map.GeocodeResolver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.models.seller.SellerProfileData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * The profile of the seller given by the extra "sellerId", or of the signed-in seller when opened
 * from the drawer.
 */
class SellerProfileActivity : BaseActivity(), OnMapReadyCallback {

    lateinit var mContentViewBinding: BaseSellerProfileBinding

    /**
     * The shop title (it may hold HTML) that the collapsed app bar shows.
     */
    val htmlTitle: String?
        get() = mContentViewBinding.mProfileData?.shopTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile)
        mContentViewBinding.setController(SellerProfileController(this))
        mContentViewBinding.appBarLayout.addOnOffsetChangedListener(SellerProfileAppBarListener(this))
        // The review count leads to the seller's reviews. On the signed-in seller's own profile the
        // product count leads to their products, and the toolbar offers the edit form.
        val sellerId = intent.getStringExtra("sellerId") ?: ApiParams.getCustomerId(this)
        // The binding must be a SellerProfileBinding for this layout, otherwise the cast throws.
        val profile = mContentViewBinding as SellerProfileBinding
        // The review screen takes the id as an Int: "42" becomes 42, and an id that is not a
        // number becomes 0.
        profile.reviewCountText.setOnClickListener {
            startActivity(Intent(this, SellerReviewActivity::class.java).putExtra("sellerId", sellerId.toIntOrNull() ?: 0))
        }
        // Own profile means the chosen id equals the signed-in customer's id as strings. With no
        // extra, the signed-in customer's id is the one chosen.
        if (sellerId == ApiParams.getCustomerId(this)) {
            profile.productCountText.setOnClickListener { startActivity((application as MobikulApplication).getSellerProductsListIntent(this)) }
            // The edit item is added to the toolbar menu in code and is always shown as an action;
            // it opens the edit form for a result under EDIT_PROFILE_REQUEST.
            mContentViewBinding.toolbar.menu.add(R.string.edit_profile).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
                startActivityForResult((application as MobikulApplication).getSellerProfileEditIntent(this), EDIT_PROFILE_REQUEST)
                true
            }
        }
        // The seller's policies each open StorePolicyActivity with their text and title.
        for ((title, policy) in listOf(R.string.return_policy to SellerProfileData::returnPolicy,
                R.string.shipping_policy to SellerProfileData::shippingPolicy, R.string.privacy_policy to SellerProfileData::privacyPolicy)) {
            // Each item captures its own title and property. The property is read from the bound
            // profile at the time of the tap, so before the profile loads the policy extra is
            // null.
            mContentViewBinding.toolbar.menu.add(title).setOnMenuItemClickListener {
                startActivity(Intent(this, StorePolicyActivity::class.java).putExtra("store_policy_title", getString(title))
                        .putExtra("store_policy", mContentViewBinding.mProfileData?.let(policy)))
                true
            }
        }
        load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved edit shows at once.
        if (requestCode == EDIT_PROFILE_REQUEST && resultCode == RESULT_OK) {
            load()
        }
    }

    fun load() {
        val sellerId = intent.getStringExtra("sellerId") ?: ApiParams.getCustomerId(this)
        // The verified flag is set true while the request runs and set false again in both onNext
        // and onError.
        mContentViewBinding.setVerified(true)
        // The key holds the store id and the seller id but not the customer token.
        mHashIdentifier = FormHelpers.generateHash("getSellerProfileData" + ApiParams.getStoreId(this) + sellerId)
        ApiClient.getRetrofit().create(MpApiDetails::class.java)
            .getSellerProfileData(ApiParams.getStoreId(this), sellerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<SellerProfileData>(this, false) {
                override fun onNext(t: SellerProfileData) {
                    super.onNext(t)
                    mContentViewBinding.setVerified(false)
                    if (t.success) {
                        bindProfile(t)
                    } else {
                        // After the shared failure handling, the server's message is also shown as
                        // a toast, replacing any toast still showing.
                        onFailureResponse(t)
                        mToast?.cancel()
                        mToast = Toast.makeText(this@SellerProfileActivity, t.message, Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setVerified(false)
                    // A profile unchanged since it was last loaded (HTTP 304) comes from the
                    // offline cache.
                    val response = BaseActivity.instance.getCachedResponse(mHashIdentifier)
                    if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                        bindProfile(BaseActivity.mGson.fromJson(response, SellerProfileData::class.java))
                        return
                    }
                    // Try again runs load afresh; dismiss only closes the dialog.
                    mCustomDialog = AlertDialog.Builder(this@SellerProfileActivity, R.style.AlertDialogTheme)
                        .setTitle(R.string.error)
                        .setMessage(ErrorMessageFormatter.format(this@SellerProfileActivity, e))
                        .setPositiveButton(R.string.try_again) { _, _ -> load() }
                        .setNegativeButton(R.string.dismiss, null)
                        .create()
                    mCustomDialog?.show()
                }
            })
    }

    /**
     * Shows the profile and resolves its location (GeocodeResolver) for the map.
     */
    fun bindProfile(data: SellerProfileData) {
        mContentViewBinding.setProfileData(data)
        // A null or empty location skips the geocode request, so no position is resolved for the
        // map.
        if (!data.location.isNullOrEmpty()) {
            // The request is queued to run asynchronously, and GeocodeResolver.geocodeCallback
            // receives the answer. The base of the service address can be replaced through the
            // places.base.url system property.
            ApiClient.getRetrofit().create(MpApiDetails::class.java)
                .getLocationFromAddress(System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/geocode/json", getString(R.string.maps_api_key), data.location!!)
                .enqueue(GeocodeResolver.geocodeCallback)
        }
    }

    /**
     * The map opened from the location shows the seller's place, once it has been resolved.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Returns without a marker while no position has been resolved.
        val latLng = GeocodeResolver.latLng ?: return
        // The shop title may hold HTML, so it is turned into plain text for the marker; a missing
        // title gives an empty one.
        googleMap.addMarker(MarkerOptions().position(latLng).title(HtmlCompat.fromHtml(htmlTitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()))
        // The camera is centred on the seller's place at zoom level 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    companion object {
        /**
         * Request code for the edit form, checked in onActivityResult.
         */
        const val EDIT_PROFILE_REQUEST = 1015
    }
}
