/*
 * Fetches the seller's shipping rates, shows them in a data-bound RecyclerView, uploads a
 * user-picked CSV file and deletes the rates whose isEnabled flag is set. Network calls subscribe
 * on Schedulers.io and deliver on the main thread so the callbacks can touch views. A failed load
 * either falls back to a response cached under mHashIdentifier or shows a non-cancelable dialog
 * whose ButtonClickListener buttons retry (mode 0) or dismiss (mode 1). bindShippingRates creates
 * the ShippingRateHandler in contentBinding.handler, which holds the picked file and selected
 * positions, so the menu actions, onActivityResult and the permission results depend on it having
 * run. Both menu items start hidden; a successful file pick shows Save and toggleDeleteMode shows
 * or hides Delete.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.mbillshop.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import app.network.ApiClient
import app.network.ApiSubscriber
import app.common.helpers.prefs.ApiParams
import app.common.helpers.ErrorMessageFormatter
import com.lorvilia.mobikul.util.FileUtils
import app.common.FormHelpers
import com.lorvilia.mobikulmp.adapters.ShippingRateRvAdapter
import app.seller.databinding.ActivitySellerShippingRateBinding
import com.lorvilia.mobikulmp.handlers.CsvUploadCallback
import app.seller.handlers.ShippingRateCallback
import com.lorvilia.mobikulmp.handlers.ShippingRateHandler
import com.lorvilia.mobikulmp.listeners.RateItemClickListener
import app.seller.map.RecyclerItemClickListener
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipRateListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import app.common.BindingAdapters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.HttpURLConnection
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.apache.commons.io.FilenameUtils
import retrofit2.HttpException

class SellerShippingRateActivity : BaseActivity() {

    /**
     * Assigned in onCreate before loadShippingRates runs, because every other method reads or
     * writes views through it.
     */
    lateinit var contentBinding: ActivitySellerShippingRateBinding

    /**
     * Both menu items stay null until onCreateOptionsMenu assigns them, so most writers go through
     * ?. and a call made earlier changes nothing.
     */
    var saveMenuItem: MenuItem? = null
    var deleteMenuItem: MenuItem? = null

    /**
     * Check whether any of the shipping rates are enabled.
     * @return `true` if at least one of the shipping rates are enabled, `false` otherwise.
     */
    fun hasEnabledRates(): Boolean {
        // The cast throws if bindShippingRates has not yet installed the adapter.
        val adapter = contentBinding.shipRateRv.adapter as ShippingRateRvAdapter
        // any already returns false on an empty list; for flags [false, true] the result is true,
        // and for [false, false] it is false.
        return adapter.rateItems.isNotEmpty() && adapter.rateItems.any {
            it.isEnabled
        }
    }

    /**
     * Make a network request to get the shipping rates.
     */
    fun loadShippingRates() {
        contentBinding.loading = true
        // The key joins the request name, store id and customer token, so onError reads back the
        // cached response for this same store and customer.
        mHashIdentifier = FormHelpers.generateHash(buildString {
            append("getSellerSippingRateList")
            append(ApiParams.getStoreId(this@SellerShippingRateActivity))
            append(ApiParams.getCustomerToken(this@SellerShippingRateActivity))
        })
        // subscribeOn moves the request onto the IO scheduler, while observeOn hands onNext and
        // onError back to the main thread.
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java).getShippingRateList(
            ApiParams.getStoreId(this@SellerShippingRateActivity),
            ApiParams.getCustomerToken(this@SellerShippingRateActivity)
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : ApiSubscriber<SellerShipRateListResponseData>(this, true) {
            override fun onNext(responseData: SellerShipRateListResponseData) {
                super.onNext(responseData)
                contentBinding.loading = false
                // A reply that arrives but reports failure goes to onFailureResponse rather than
                // being bound.
                if (responseData.success) {
                    bindShippingRates(responseData)
                } else {
                    onFailureResponse(responseData)
                }
            }

            override fun onError(networkError: Throwable) {
                super.onError(networkError)
                contentBinding.loading = false
                // Read before any decision, because a non-blank cache can take the place of the
                // error dialog.
                val cachedResponse = instance.getCachedResponse(mHashIdentifier)
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Counts as online only when there is an active network that also reports itself
                // connected.
                val isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
                // The dialog appears when online with any error other than HTTP 304, or whenever
                // the cache is blank. Offline with cached JSON binds the cache; online with HTTP
                // 500 shows the dialog even though a cache exists; an HTTP 304 with a non-blank
                // cache binds the cache.
                if ((isConnected && (networkError !is HttpException || networkError.code() != HttpURLConnection.HTTP_NOT_MODIFIED)) || cachedResponse.isBlank()) {
                    val dialogTitle = getString(R.string.error)
                    val dialogMessage = ErrorMessageFormatter.format(this@SellerShippingRateActivity, networkError)
                    val tryAgain = getString(R.string.try_again)
                    val dialogClickListener = ButtonClickListener(0, this@SellerShippingRateActivity)
                    val dismiss = getString(R.string.dismiss)
                    val onDismiss = ButtonClickListener(1, this@SellerShippingRateActivity)
                    // If the title or the formatted message is null, no dialog is shown and the
                    // loading flag simply stays cleared.
                    if (dialogTitle != null && dialogMessage != null) {
                        // Returns early so a second error cannot stack another dialog on top of
                        // one still on screen.
                        if (mCustomDialog?.isShowing == true) {
                            return
                        }
                        mCustomDialog = AlertDialog.Builder(this@SellerShippingRateActivity, R.style.AlertDialogTheme).apply {
                            setTitle(dialogTitle)
                            setMessage(dialogMessage)
                            // Not cancelable, so the user has to choose retry or dismiss, and
                            // dismiss closes the screen when nothing is bound.
                            setCancelable(false)
                            if (tryAgain != null) {
                                setPositiveButton(tryAgain, dialogClickListener)
                            } else {
                                setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog?.dismiss() }
                            }
                            if (dismiss != null) {
                                setNegativeButton(dismiss, onDismiss)
                            }
                        }.create()
                        mCustomDialog?.show()
                    }
                } else {
                    // We arrive here if cached response is available.
                    bindShippingRates(mGson.fromJson(cachedResponse, SellerShipRateListResponseData::class.java))
                }
            }
        })
    }

    /**
     * Bind the response to appropriate views.
     * @param response Response model.
     */
    fun bindShippingRates(response: SellerShipRateListResponseData) {
        // rateData is set first, because the adapter below reads its rateList, and
        // ButtonClickListener mode 1 checks it for null.
        contentBinding.rateData = response
        // A new handler replaces any earlier one, which drops any previously picked file state.
        contentBinding.handler = ShippingRateHandler(this@SellerShippingRateActivity)
        contentBinding.shipRateRv.apply {
            adapter = ShippingRateRvAdapter(this@SellerShippingRateActivity, contentBinding.rateData!!.rateList)
            // The touch listener routes item clicks to RateItemClickListener.
            addOnItemTouchListener(RecyclerItemClickListener(this@SellerShippingRateActivity, RateItemClickListener(this@SellerShippingRateActivity)))
        }
    }

    /**
     * Show or hide the delete checkboxes and update the adapter accordingly.
     */
    fun toggleDeleteMode() {
        // Computed once before the loop so that every item receives the same checkbox flag.
        val enableCheckboxes = hasEnabledRates()

        val adapter = contentBinding.shipRateRv.adapter as ShippingRateRvAdapter
        // With an empty list no refresh happens, but the Delete item's visibility is still updated
        // below.
        if (adapter.rateItems.isNotEmpty()) {
            adapter.rateItems.forEach {
                it.isShowDeleteCb = enableCheckboxes
            }
            adapter.notifyDataSetChanged()
        }

        // Show/hide the delete menu item.
        deleteMenuItem?.isVisible = enableCheckboxes
    }

    /**
     * Forget the chosen file and show the file views as before a pick, with Save hidden.
     */
    fun resetViews() {
        // If no handler is bound yet, the file state is left alone, but the views are reset
        // anyway.
        contentBinding.handler?.apply {
            fileUri = null
            file = null
            fileName = null
        }
        saveMenuItem?.isVisible = false
        // Puts back the secondary text color that onActivityResult replaced with the accent color.
        BindingAdapters.tintDrawable(contentBinding.browseButton.drawable, ContextCompat.getColor(this, R.color.text_color_secondary))
        contentBinding.fileSelectedTV.setTextColor(ContextCompat.getColor(this, R.color.text_color_secondary))
        contentBinding.fileSelectedTV.text = getString(R.string.no_file_selected)
    }

    /**
     * Alter the look of this activity depending on the result of file selection process.
     * @param requestCode Depending on the value, this method might proceed to do something.
     * @param resultCode Result of the file picking operation.
     * @param dataIntent Intent containing the file selected by the user.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, dataIntent)
        // Requires bindShippingRates to have run; otherwise this throws before any result code is
        // checked.
        val handler = contentBinding.handler!!
        // Only a successful result for request code 1016 is handled; a null intent is ignored as
        // well.
        if (resultCode == Activity.RESULT_OK && requestCode == 1016) {
            dataIntent?.let { data ->
                try {
                    val uri = data.data
                    // fileUri is stored before the path check, so a pick whose path resolves empty
                    // keeps the URI but leaves Save hidden.
                    handler.fileUri = uri
                    handler.apply {
                        // Get the file.
                        val filePath = FileUtils.getPath(host, uri!!)
                        // A null or empty path skips the name lookup, the Save button and the view
                        // changes.
                        if (!filePath.isNullOrEmpty()) {
                            val type = host.contentResolver.getType(uri)
                            // With no MIME type the name comes from the file path; with one, the
                            // content provider's display name is queried instead.
                            if (type == null) {
                                if (filePath != null) {
                                    file = File(filePath)
                                    fileName = file!!.name
                                } else {
                                    fileName = FilenameUtils.getName(uri.toString())
                                }
                            } else {
                                // A null cursor makes !! throw, which the catch below turns into a
                                // toast.
                                host.contentResolver.query(uri, null, null, null, null)!!
                                        .also { cursor ->
                                            fileName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).also {
                                                // moveToFirst runs after the column index is found
                                                // and before getString, so the name comes from the
                                                // first row.
                                                cursor.moveToFirst()
                                            }.let {
                                                cursor.getString(it)
                                            }
                                            cursor.close()
                                        }
                            }
                            // Set in both branches, so the upload always sends the file read from
                            // filePath.
                            file = File(filePath)
                            // Make the save action button visible.
                            host.saveMenuItem!!.isVisible = true
                            // Tint the browse icon with the accent color.
                            host.contentBinding.browseButton.drawable.apply {
                                BindingAdapters.tintDrawable(this, ContextCompat.getColor(host, R.color.colorAccent))
                            }
                            // Show the text saying that the file is selected in the accent color.
                            host.contentBinding.fileSelectedTV.run {
                                setTextColor(ContextCompat.getColor(host, R.color.colorAccent))
                            }
                            // Set text in the label.
                            host.contentBinding.fileSelectedTV.run {
                                text = handler.fileName
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(handler.host, handler.host.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before loadShippingRates, which sets the binding's loading flag right away.
        contentBinding = DataBindingUtil.setContentView(this@SellerShippingRateActivity, R.layout.activity_seller_shipping_rate)
        supportActionBar?.title = getString(R.string.shipping_rate)
        // Starts hidden; the CSV upload in onOptionsItemSelected makes it visible.
        contentBinding.progressBar1.visibility = View.GONE
        loadShippingRates()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_seller_shipping, menu)
        // Both actions start hidden: Save until a file is picked, and Delete until
        // toggleDeleteMode finds enabled rates.
        deleteMenuItem = menu.findItem(R.id.menu_item_delete)
        deleteMenuItem?.isVisible = false
        saveMenuItem = menu.findItem(R.id.menu_item_save)
        saveMenuItem?.isVisible = false
        return true
    }

    override fun onFailureResponse(response: Any) {
        super.onFailureResponse(response)
        // The cast throws for any response that is not a BaseModel.
        val model = response as BaseModel
        // The "customerNotExist" error gets no dialog here, leaving any handling to the superclass
        // call above.
        when (model.otherError) {
            "customerNotExist" -> {
                // No dialog is shown in this case.
            }
            else -> {
                val dialogTitle = getString(R.string.error)
                // A null server message means no dialog is shown.
                val dialogMessage = model.message
                val supportText = getString(R.string.ok)
                // The OK button uses mode 0, so it dismisses the dialog and also reloads the
                // rates.
                val onSupport = ButtonClickListener(0, this@SellerShippingRateActivity)
                val dismissText = getString(R.string.dismiss)
                val onDismiss = ButtonClickListener(1, this@SellerShippingRateActivity)
                if (dialogTitle != null && dialogMessage != null) {
                    if (mCustomDialog?.isShowing == true) {
                        return
                    }
                    mCustomDialog = AlertDialog.Builder(this@SellerShippingRateActivity, R.style.AlertDialogTheme).apply {
                        setTitle(dialogTitle)
                        setMessage(dialogMessage)
                        setCancelable(false)
                        if (supportText != null) {
                            setPositiveButton(supportText, onSupport)
                        } else {
                            setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog?.dismiss() }
                        }
                        if (dismissText != null) {
                            setNegativeButton(dismissText, onDismiss)
                        }
                    }.create()
                    mCustomDialog?.show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass result is ignored, and every item reports as handled through the return
        // true at the end.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.menu_item_save -> {
                // Proceed to upload CSV file.
                contentBinding.handler?.let { handler ->
                    if (handler.fileUri == null) {
                        Toast.makeText(handler.host, handler.host.getString(R.string.no_file_selected), Toast.LENGTH_LONG).show()
                    } else {
                        handler.host.contentBinding.progressBar1.visibility = View.VISIBLE
                        // Store id and token are sent as text/plain parts, and the file as a
                        // text/csv part named "csv" whose filename gets ".csv" appended, so a file
                        // named "rates" is sent as "rates.csv".
                        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java).uploadShippingRateCSV(
                            RequestBody.create(MediaType.parse("text/plain"), ApiParams.getStoreId(handler.host)),
                            RequestBody.create(MediaType.parse("text/plain"), ApiParams.getCustomerToken(handler.host)),
                            MultipartBody.Part.createFormData("csv", handler.file!!.name + ".csv", RequestBody.create(MediaType.parse("text/csv"), handler.file!!))
                        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CsvUploadCallback(handler, handler.host, true))
                    }
                }
            }
            R.id.menu_item_delete -> {
                // Proceed to delete selected rates.
                contentBinding.handler?.let { handler ->
                    handler.selectedPositions = arrayListOf()

                    var commaSeparatedIDs = ""

                    val list = handler.host.contentBinding.rateData!!.rateList
                    // With ids 4, 7, 9 and isEnabled true, false, true, the id string becomes
                    // "4,9," with a trailing comma, and the positions become [0, 2].
                    list.forEachIndexed { index, item ->
                        if (item.isEnabled) {
                            commaSeparatedIDs += "${item.id},"
                            handler.selectedPositions!!.add(index)
                        }
                    }

                    // If no rate is selected, no request is sent and the loading flag stays
                    // unchanged.
                    if (handler.selectedPositions!!.isNotEmpty()) {
                        handler.host.contentBinding.loading = true
                        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java).deleteShippingRate(
                            ApiParams.getStoreId(handler.host),
                            ApiParams.getCustomerToken(handler.host),
                            commaSeparatedIDs
                        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(ShippingRateCallback(handler, handler.host, true))
                    }
                }
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all returns true on an empty array, so an empty grant result still runs the matching
        // branch.
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            when (requestCode) {
                // Requires the rate data and its CSV link to be bound; a null at either point
                // throws.
                1003 -> {
                    // File download.
                    contentBinding.handler!!.downloadCsv(contentBinding.rateData!!.csvFileLink!!)
                }
                // Matches the request code that onActivityResult checks, where the picked file is
                // handled.
                1016 -> {
                    // Handle file selection process.
                    contentBinding.handler!!.openFilePicker()
                }
            }
        }
    }
}
