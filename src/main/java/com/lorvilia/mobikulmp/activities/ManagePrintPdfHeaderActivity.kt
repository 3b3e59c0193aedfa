/*
 * Lets the seller view and change the header text of printed invoices. onCreate calls loadHeader,
 * which fills headerInput from the server, falling back to the copy cached under mHashIdentifier
 * when the server answers 304. Tapping the save button calls saveHeader, which sends the input's
 * current text. Both requests run on the io scheduler and report on the main thread, and every
 * message goes through showToast, which replaces any toast still showing. mHashIdentifier is
 * shared by both methods: loadHeader sets it before its request and saveHeader clears it before
 * its own, so it matches whichever request ran last.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.common.FormHelpers
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivityManagePrintPdfHeaderBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.models.PrintPdfHeaderResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The header the seller's invoices are printed with: loaded from the server, edited and saved
 * back; the screen closes once it is saved.
 */
class ManagePrintPdfHeaderActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityManagePrintPdfHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_print_pdf_header)
        supportActionBar?.title = getString(R.string.invoice_print_template)
        mContentViewBinding.saveButton.setOnClickListener { saveHeader() }
        loadHeader()
    }

    fun loadHeader() {
        // The cache key is built from the request name, the store id and the customer token, so a
        // different store or login looks up a different cached header.
        mHashIdentifier = FormHelpers.generateHash("getPrintPdfHeader" + ApiParams.getStoreId(this) + ApiParams.getCustomerToken(this))
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getPrintPdfHeader(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<PrintPdfHeaderResponseData>(this, true) {
                    override fun onNext(responseData: PrintPdfHeaderResponseData) {
                        super.onNext(responseData)
                        if (responseData.success) {
                            mContentViewBinding.headerInput.setText(responseData.headerInfo)
                        } else {
                            // A response marked unsuccessful shows its own message before
                            // onFailureResponse handles it, and the input keeps whatever text it
                            // already had.
                            showToast(responseData.message)
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A header unchanged since it was last loaded (HTTP 304) comes from the
                        // offline cache.
                        val response = instance.getCachedResponse(mHashIdentifier)
                        // All three conditions are needed: any other HTTP code, an error that is
                        // not HTTP, or a 304 with nothing cached falls through to the error toast
                        // below.
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                            mContentViewBinding.headerInput.setText(mGson.fromJson(response, PrintPdfHeaderResponseData::class.java).headerInfo)
                            return
                        }
                        showToast(ErrorMessageFormatter.format(this@ManagePrintPdfHeaderActivity, e) ?: "")
                    }
                })
    }

    fun saveHeader() {
        // The save's reply holds no header, so it is not kept in place of the loaded one.
        mHashIdentifier = ""
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .savePrintPdfHeader(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), mContentViewBinding.headerInput.text.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(this, true) {
                    override fun onNext(responseData: BaseModel) {
                        super.onNext(responseData)
                        // The server's message is shown whether or not the save succeeded. Only
                        // success closes the screen, so after a failure the seller can edit the
                        // text and tap save again.
                        showToast(responseData.message)
                        if (responseData.success) {
                            finish()
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(ErrorMessageFormatter.format(this@ManagePrintPdfHeaderActivity, e) ?: "")
                    }
                })
    }

    private fun showToast(message: String) {
        mToast?.cancel()
        mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        mToast!!.show()
    }
}
