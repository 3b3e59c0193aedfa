/*
 * Loads the signed-in seller's shipping origin for the current store, shows it through data
 * binding, and offers address autocomplete on the origin field. Reading sellerOriginData starts
 * the request, so onCreate, reload and the try-again button all go through that getter. A
 * successful reply is bound with bindData, an unsuccessful one goes to onFailureResponse, and a
 * network error either binds a cached copy or shows an error dialog. Both dialogs pass
 * DialogButtonListener instances back to this activity: one reloads, and the other closes the
 * screen if nothing was bound. mCustomDialog is shared between the two dialog paths so that at
 * most one of these dialogs is shown at a time.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.network.ApiClient
import app.network.ApiSubscriber
import app.common.helpers.ErrorMessageFormatter
import app.common.FormHelpers
import com.lorvilia.mobikul.helpers.PredictionAdapter
import app.common.helpers.prefs.ApiParams
import app.seller.databinding.SellerOriginBinding
import app.seller.handlers.SellerOriginHandler
import app.marketplace.listeners.AddressTextWatcher
import app.marketplace.listeners.SellerOriginSearchCallback
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.lorvilia.mobikulmp.models.hyperlocal.SellerOriginResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.net.ssl.HttpsURLConnection
import retrofit2.HttpException

class SellerOriginActivity : BaseActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    lateinit var contentViewBinding: SellerOriginBinding
    var autoCompleteAdapter: PredictionAdapter? = null

    /**
     * A Unit property whose getter has side effects: every read sends a new request, and nothing
     * is returned.
     */
    val sellerOriginData: Unit
        get() {
            // Editable is set to true before the call and back to false once onNext or onError
            // runs.
            contentViewBinding.setEditable(true)
            // The key is built from the customer id and store id, so each customer and store pair
            // gets its own cache entry; onError reads the cache with this same key.
            mHashIdentifier = FormHelpers.generateHash("getSellerOriginData${ApiParams.getCustomerId(this)}${ApiParams.getStoreId(this)}")
            // The request runs on the io scheduler, and its callbacks are delivered on the main
            // thread so they can touch the binding and show dialogs.
            ApiClient.getRetrofit()!!.create<MpApiDetails>(MpApiDetails::class.java).getSellerOriginData(ApiParams.getCustomerId(this), ApiParams.getStoreId(this)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : ApiSubscriber<SellerOriginResponseData>(this, true) {
                override fun onNext(sellerOriginResponseData: SellerOriginResponseData) {
                    super.onNext(sellerOriginResponseData)
                    contentViewBinding.setEditable(false)
                    if (sellerOriginResponseData.success) {
                        bindData(sellerOriginResponseData)
                    } else {
                        onFailureResponse(sellerOriginResponseData)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    contentViewBinding.setEditable(false)
                    // Looks up the stored response text under the key set above; the result may be
                    // null or blank.
                    val cachedResponse = instance.getCachedResponse(mHashIdentifier)
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // The cached response is only used when offline or on "not modified"
                    if ((connectivityManager.activeNetworkInfo?.isConnected?:false && !(t is HttpException && t.code() == HttpsURLConnection.HTTP_NOT_MODIFIED)) || cachedResponse.isNullOrBlank()) {
                        val title = getString(R.string.error)
                        val message = ErrorMessageFormatter.format(this@SellerOriginActivity, t)
                        val positiveText = getString(R.string.try_again)
                        val positiveListener = DialogButtonListener(0, this@SellerOriginActivity)
                        val negativeText = getString(R.string.dismiss)
                        val negativeListener = DialogButtonListener(1, this@SellerOriginActivity)
                        // Skips the dialog while another one is showing, so repeated failures do
                        // not stack dialogs.
                        if (title != null && message != null && mCustomDialog?.isShowing != true) {
                            val builder = AlertDialog.Builder(this@SellerOriginActivity, R.style.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            // Not cancelable, so the user must press a button and one of the
                            // listeners always runs.
                            builder.setCancelable(false)
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, positiveListener)
                            } else {
                                builder.setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
                            }
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, negativeListener)
                            }
                            mCustomDialog = builder.create()
                            mCustomDialog?.show()
                        }
                    } else {
                        // The cached JSON is parsed into the same response type and bound as if it
                        // had just arrived.
                        bindData(mGson.fromJson<SellerOriginResponseData>(cachedResponse, SellerOriginResponseData::class.java))
                    }
                }
            })
        }

    /**
     * Each call replaces the bound model and attaches a new handler; a null model leaves
     * sellerOrigin empty, which the dismiss button treats as nothing loaded.
     */
    fun bindData(sellerOriginResponseData: SellerOriginResponseData?) {
        contentViewBinding.setSellerOrigin(sellerOriginResponseData)
        contentViewBinding.setHandler(SellerOriginHandler(this))
    }

    /**
     * The location client's connect, suspend and failure callbacks take no action here.
     */
    override fun onConnected(bundle: Bundle?) {

    }

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_origin)
        supportActionBar?.title = getString(R.string.shipping_origin)
        // This bare property read is what starts the first fetch.
        sellerOriginData
        autoCompleteAdapter = PredictionAdapter(this, android.R.layout.simple_dropdown_item_1line)
        contentViewBinding.originSpinner.setAdapter(autoCompleteAdapter)
        val builder = GoogleApiClient.Builder(this)
        builder.addApi(LocationServices.API)
        // Auto-manage ties the client's connection to this activity's lifecycle, which is why the
        // built client is not kept in a field.
        builder.enableAutoManage(this, 0, this)
        builder.addConnectionCallbacks(this)
        builder.build()
        contentViewBinding.originSpinner.addTextChangedListener(AddressTextWatcher(this))
    }

    override fun onFailureResponse(response: Any) {
        super.onFailureResponse(response)
        val baseModel = response as BaseModel
        // Responses whose otherError is customerNotExist get no dialog here; only the base class
        // handling runs for them.
        if (baseModel.otherError!="customerNotExist") {
            val title = getString(R.string.error)
            val message = baseModel.message
            val positiveText = getString(R.string.ok)
            // Even though its label is OK, the positive button uses type 0 and so reloads the
            // data.
            val positiveListener = DialogButtonListener(0, this)
            val negativeText = getString(R.string.dismiss)
            val negativeListener = DialogButtonListener(1, this)
            if (title != null && message != null && mCustomDialog?.isShowing != true) {
                val builder = AlertDialog.Builder(this@SellerOriginActivity, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveText != null) {
                    builder.setPositiveButton(positiveText, positiveListener)
                } else {
                    builder.setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
                }
                if (negativeText != null) {
                    builder.setNegativeButton(negativeText, negativeListener)
                }
                mCustomDialog = builder.create()
                mCustomDialog?.show()
            }
        }
    }

    /**
     * Returns true without inflating a menu, so no items are added.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    companion object {
        /**
         * Re-reads the getter to send a fresh request; DialogButtonListener type 0 calls this
         * after dismissing its dialog.
         */
        fun reload(sellerOriginActivity: SellerOriginActivity) {
            sellerOriginActivity.sellerOriginData
        }

        fun fetchAddressPredictions(sellerOriginActivity: SellerOriginActivity, input: String) {
            try {
                // The endpoint is the places.base.url system property if set, otherwise the
                // default Maps host, with the autocomplete path appended. The API key comes from a
                // string resource, and results go to SellerOriginSearchCallback on the main
                // thread.
                ApiClient.getRetrofit()!!.create<ApiDetails>(ApiDetails::class.java).getAutocompletePredictions(System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/autocomplete/json", sellerOriginActivity.getString(R.string.maps_api_key), input).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(SellerOriginSearchCallback(sellerOriginActivity, sellerOriginActivity, false))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
