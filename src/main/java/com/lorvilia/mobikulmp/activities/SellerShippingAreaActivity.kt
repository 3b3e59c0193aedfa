/*
 * Shows a seller's shipping areas one page at a time, lets the seller check areas and delete them,
 * and requests place predictions for the search field. onCreate requests the first page through
 * loadSellerShipAreas, and its response goes to bindShipAreas. The first page sets up the binding,
 * the adapter and the listeners, and later pages are appended to the bound list. The page counter
 * is shared by the request, the cache hash and bindShipAreas, which reads it to tell the first
 * page from later ones. A failed load falls back to a cached response or shows an error dialog
 * whose buttons retry or close.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.common.helpers.ErrorMessageFormatter
import app.common.FormHelpers
import com.lorvilia.mobikul.helpers.PredictionAdapter
import app.common.helpers.prefs.ApiParams
import com.lorvilia.mobikul.models.BaseModel
import app.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import app.network.ApiSubscriber
import com.lorvilia.mobikulmp.adapters.ShippingAreaRvAdapter
import app.marketplace.listeners.AddressTypeSpinnerListener
import app.marketplace.listeners.PlacePredictionsCallback
import app.marketplace.listeners.SearchTextWatcher
import app.marketplace.listeners.ShipAreaItemClickListener
import app.marketplace.listeners.ShipAreaScrollListener
import app.seller.databinding.ActivitySellerShippingAreaBinding
import app.seller.handlers.ShippingAreaHolder
import app.seller.handlers.ShippingAreaSubscriber
import app.seller.map.RecyclerItemClickListener
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipArea
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipAreaResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.ArrayList

@Suppress("UNNECESSARY_NOT_NULL_ASSERTION", "unused")
class SellerShippingAreaActivity : BaseActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * responseData stays null until the first page is bound, and the dismiss buttons close the
     * activity only in that case.
     */
    lateinit var binding: ActivitySellerShippingAreaBinding

    // Used to load more pagination
    var page = 1
    /**
     * Stays null until the menu is created, which is why every access uses a safe call;
     * updateDeleteMode shows it and resetAreaList hides it.
     */
    var deleteMenuItem: MenuItem? = null
    var saveMenuItem: MenuItem? = null
    var searchAdapter: PredictionAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_shipping_area)
        supportActionBar?.title = getString(R.string.shipping_area)

        // The request runs on an IO thread and its result is delivered on the main thread, so it
        // is handled only after onCreate has returned.
        loadSellerShipAreas()

        searchAdapter = PredictionAdapter(this, android.R.layout.simple_dropdown_item_1line).also { binding.searchInput.setAdapter(it) }

        // The client is not kept in a field. enableAutoManage ties its connection to this
        // activity, with id 0 and this activity as the failure listener, and all three callbacks
        // below do nothing.
        GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .build()

        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.addressTypeSp.onItemSelectedListener = AddressTypeSpinnerListener(this)
        binding.addressTypeSp.setSelection(0)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_seller_shipping, menu)
        // Both items start hidden; if findItem returns null, the field stays null and later
        // visibility changes are skipped.
        deleteMenuItem = menu.findItem(R.id.menu_item_delete)?.also { it.isVisible = false }
        saveMenuItem = menu.findItem(R.id.menu_item_save)?.also { it.isVisible = false }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored; this method returns true for every item, not only for
        // delete.
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.menu_item_delete) {
            binding.handler?.run {
                // The positions are rebuilt from scratch on each delete, so checks from an earlier
                // delete are not carried over.
                selectedPositions = ArrayList()
                var areaIdsAsString = ""
                activity.binding.responseData!!.shipAreaList.run {
                    if (size > 0) {
                        for (i in 0 until size) {
                            // The ids are joined with a trailing comma. For example, with ids 4, 5
                            // and 7 where only 4 and 7 are checked, the string is "4,7," and the
                            // positions are [0, 2].
                            this[i].run { areaIdsAsString += if (isEnabled) "${this.id}," else "" }
                            if (this[i].isEnabled) {
                                selectedPositions!!.add(i)
                            }
                        }
                    }
                }
                // With nothing checked, no request is sent and the menu tap does nothing.
                if (selectedPositions!!.size > 0) run {
                    activity.binding.setLoading(true)
                    ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                            .deleteShippingArea(ApiParams.getStoreId(activity), ApiParams.getCartId(activity), areaIdsAsString)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(ShippingAreaSubscriber(this, activity, true))
                }
            }
        }
        return true
    }

    /**
     * Function to load seller shipping areas data.
     */
    fun loadSellerShipAreas() {

        binding.setLoading(true)
        // Post-increment: the hash and the request both use the page being fetched (page - 1
        // below), and page already points to the next one. After the first request, page is 2.
        // A failed request that binds nothing steps page back, so trying again asks for it again.
        mHashIdentifier = FormHelpers.generateHash("getSellerOriginData" + ApiParams.getStoreId(this) + ApiParams.getCartId(this) + page++)
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getSellerShipAreaList(ApiParams.getStoreId(this), ApiParams.getCartId(this), page - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerShipAreaResponseData>(this@SellerShippingAreaActivity, true) {
                    override fun onNext(sellerShipAreaResponseData: SellerShipAreaResponseData) {
                        super.onNext(sellerShipAreaResponseData)
                        binding.setLoading(false)
                        // A response that reports failure steps page back, so the same page is
                        // asked for again, and then goes to onFailureResponse.
                        if (sellerShipAreaResponseData.success) {
                            bindShipAreas(sellerShipAreaResponseData)
                        } else {
                            page--
                            onFailureResponse(sellerShipAreaResponseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setLoading(false)
                        // The cache is looked up by the hash built for this same page, so the
                        // fallback holds the same page's data.
                        val response = BaseActivity.instance.getCachedResponse(mHashIdentifier)
                        val connectivityManager = this@SellerShippingAreaActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Without a cached response, or when online and the data has changed, the error is shown
                        if ((connectivityManager.activeNetworkInfo != null
                                        && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                                        && !(e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED))
                                || response.isBlank()) {
                            // page is stepped back only on this path, because no data is bound
                            // here.
                            page--
                            showErrorDialog(this@SellerShippingAreaActivity, getString(R.string.error), ErrorMessageFormatter.format(this@SellerShippingAreaActivity, e), getString(R.string.try_again), DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                loadSellerShipAreas()
                            }, getString(R.string.dismiss), DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                // Dismissing closes the screen only when no page has ever been
                                // bound, so it never stays open empty.
                                if (binding.responseData == null) {
                                    finish()
                                }
                            })
                        } else {
                            // The cached JSON is bound as if it came from the network. page is not
                            // stepped back, so the cached page counts as loaded.
                            bindShipAreas(BaseActivity.mGson.fromJson(response, SellerShipAreaResponseData::class.java))
                        }
                    }
                })


    }

    /**
     * Shows the error of a failed response, unless the customer doesn't exist.
     */
    override fun onFailureResponse(response: Any) {
        super.onFailureResponse(response)
        // super runs first in every case; for "customerNotExist", no dialog is shown.
        when ((response as BaseModel).otherError) {
            "customerNotExist" -> return
        }
        // OK reloads through DialogClickListener type 0. Dismiss goes through type 1, which closes
        // the screen only if nothing has been bound yet.
        showErrorDialog(this@SellerShippingAreaActivity, getString(R.string.error), response.message, getString(R.string.ok), DialogClickListener(0, this@SellerShippingAreaActivity), getString(R.string.dismiss), DialogClickListener(1, this@SellerShippingAreaActivity))
    }

    override fun onConnected(bundle: Bundle?) {
        // NO OP
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // NO OP
    }

    override fun onConnectionSuspended(cause: Int) {
        // NO OP
    }

    /**
     * Function to bind shipping areas.
     *
     * @param responseData The model object for [SellerShipAreaResponseData].
     */
    fun bindShipAreas(responseData: SellerShipAreaResponseData) {
        // page is incremented before each request, so 2 here means the first page has just been
        // loaded. For example, the first call fetches page 1 and leaves page at 2.
        if (page == 2) {
            binding.setResponseData(responseData)
            binding.setNewArea(SellerShipArea())
            // The new form has no type yet: the spinner shows that again.
            binding.addressTypeSp.setSelection(0)
            // The handler is created only on the first bind, and the delete menu action needs it
            // to be non-null.
            binding.handler = ShippingAreaHolder(this@SellerShippingAreaActivity)
            binding.shipAreaRv.addOnScrollListener(ShipAreaScrollListener(this@SellerShippingAreaActivity))
            binding.shipAreaRv.adapter = ShippingAreaRvAdapter(this@SellerShippingAreaActivity, binding.responseData!!.shipAreaList)
            // Later pages are not given new listeners or a new adapter. They are appended to
            // responseData's list and announced to the adapter set here.
            binding.shipAreaRv.addOnItemTouchListener(RecyclerItemClickListener(this@SellerShippingAreaActivity, ShipAreaItemClickListener(this@SellerShippingAreaActivity)))
        } else {
            binding.responseData!!.shipAreaList.addAll(responseData.shipAreaList)
            // The appended items are announced as inserted from the first of them. For example, with
            // 10 items and 5 new ones the list grows to 15, so 5 are inserted from 15 - 5 = 10.
            binding.shipAreaRv.adapter?.notifyItemRangeInserted(binding.responseData!!.shipAreaList.size - responseData.shipAreaList.size, responseData.shipAreaList.size)
        }
    }


    /**
     * Function to update the delete checkboxes of the areas and the menu [deleteMenuItem].
     */
    fun updateDeleteMode() {
        // The cast below needs the adapter set by the first bindShipAreas; before that the adapter
        // is null and the cast throws.
        val isEnabled = hasEnabledAreas()
        (binding.shipAreaRv.adapter as ShippingAreaRvAdapter).run {
            if (areas.size > 0) {
                for (i in areas) {
                    // Every area's delete checkbox is shown while at least one area is checked and
                    // hidden once none is. notifyDataSetChanged redraws all rows.
                    i.isShowDeleteCb = isEnabled
                }
                notifyDataSetChanged()
            }
        }
        // display delete item menu only in case if area is selected to delete
        deleteMenuItem?.isVisible = isEnabled
    }

    /**
     * Function to check for the areas enabled or not.
     *
     * @return [Boolean]
     */
    fun hasEnabledAreas(): Boolean {
        // An empty list returns false. Otherwise the loop stops at the first checked area, so the
        // result is true if any area is checked.
        var isEnabled = false
        (binding.shipAreaRv.adapter as ShippingAreaRvAdapter).areas.run {
            if (!isEmpty()) {
                for (i in this) {
                    isEnabled = i.isEnabled
                    if (isEnabled) break
                }
            }
        }
        return isEnabled
    }

    /**
     * Empties the shown list before it is loaded again from page 1; with no area checked, delete
     * is hidden.
     */
    fun resetAreaList() {
        // Needs a bound page, because responseData is dereferenced with !!. page is not reset
        // here.
        binding.responseData!!.shipAreaList.clear()
        binding.shipAreaRv.adapter!!.notifyDataSetChanged()
        deleteMenuItem?.isVisible = false
    }

    /**
     * Shows a non cancelable dialog, unless one is already showing.
     */
    private fun showErrorDialog(activity: SellerShippingAreaActivity, title: String?, message: String?, positiveButtonText: String?, positiveListener: DialogInterface.OnClickListener?, negativeButtonText: String?, negativeListener: DialogInterface.OnClickListener?) {
        // If the title or the message is null, no dialog is shown and the listeners are never
        // attached.
        if (title != null && message != null) {
            // While a dialog is already showing, the new one is dropped along with its listeners,
            // so two failures in a row show only the first.
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                return
            }
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveListener)
            } else {
                // Without positive text, a plain OK button that only dismisses is used, and
                // positiveListener is ignored.
                builder.setPositiveButton(activity.resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
            }
            if (negativeButtonText != null) {
                // The negative button is added only when its text is given.
                builder.setNegativeButton(negativeButtonText, negativeListener)
            }
            // The dialog is stored so that the next call can see that it is still showing.
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }

    companion object {

        /**
         * Requests the place predictions for [input] from the Google Maps autocomplete service.
         */
        @JvmStatic
        fun SellerShippingAreaActivity.fetchAutocompletePredictions(input: String) {
            // The base address can be overridden with the places.base.url system property. The key
            // is read from the string resources and the input is passed unchanged.
            try {
                ApiClient.getRetrofit()!!.create(ApiDetails::class.java)
                        .getAutocompletePredictions(System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/autocomplete/json", getString(R.string.maps_api_key), input)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(PlacePredictionsCallback(this@fetchAutocompletePredictions, this@fetchAutocompletePredictions, false))
            } catch (e: Exception) {
                // Exceptions thrown while building or subscribing to the request are printed and
                // swallowed, so the search field simply gets no predictions.
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun SellerShippingAreaActivity.checkEnabledAreas(): Boolean {
            return hasEnabledAreas()
        }

        /**
         * A tap checks an area only while another one is checked; a long press starts the selection.
         */
        @JvmStatic
        fun isEditable(activity: SellerShippingAreaActivity) = activity.hasEnabledAreas()
    }
}
