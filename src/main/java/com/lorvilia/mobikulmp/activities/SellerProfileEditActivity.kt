/*
 * Loads the seller's profile form for the store and customer ids held by ApiParams and fills a
 * data-bound form, including a country spinner. load() shows the loading state and keys the
 * request by a hash. A successful reply goes to bindForm, and a reply without success goes to
 * onFailureResponse. On an error, a 304 is served from the reply cached under that hash; any other
 * error opens a dialog. A picked banner or logo comes back through onActivityResult and replaces
 * the image on the bound profile.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.common.FormHelpers
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.marketplace.listeners.SellerProfileCountryListener
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.SellerProfileFormBinding
import app.seller.handlers.SellerProfileEditPresenter
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * The signed-in seller's profile form.
 */
class SellerProfileEditActivity : BaseActivity() {

    lateinit var mContentViewBinding: SellerProfileFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile_edit)
        mContentViewBinding.setFormState(SellerProfileEditPresenter(this))
        load()
    }

    fun load() {
        mContentViewBinding.setLoading(true)
        // The hash must be set before the request starts, because onError reads the cached reply
        // under this same key. It is built from the same store and customer ids that the request
        // sends.
        mHashIdentifier = FormHelpers.generateHash("getSellerProfileFormData" + ApiParams.getStoreId(this) + ApiParams.getCustomerId(this))
        // The request runs on an io thread and its callbacks on the main thread, so onNext and
        // onError can touch the binding.
        ApiClient.getRetrofit().create(MpApiDetails::class.java)
            .getSellerProfileFormData(ApiParams.getStoreId(this), ApiParams.getCustomerId(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<SellerProfileFormResponseData>(this, false) {
                override fun onNext(t: SellerProfileFormResponseData) {
                    super.onNext(t)
                    mContentViewBinding.setLoading(false)
                    if (t.success) {
                        bindForm(t)
                    } else {
                        onFailureResponse(t)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setLoading(false)
                    // A form unchanged since it was last loaded (HTTP 304) comes from the offline
                    // cache.
                    val response = BaseActivity.instance.getCachedResponse(mHashIdentifier)
                    // All three conditions must hold. Any other error, or a 304 with only a blank
                    // cached string, falls through to the error dialog.
                    if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                        bindForm(BaseActivity.mGson.fromJson(response, SellerProfileFormResponseData::class.java))
                        return
                    }
                    mCustomDialog = AlertDialog.Builder(this@SellerProfileEditActivity, R.style.AlertDialogTheme)
                        .setTitle(R.string.error)
                        .setMessage(ErrorMessageFormatter.format(this@SellerProfileEditActivity, e))
                        .setPositiveButton(R.string.try_again) { _, _ -> load() }
                        .setNegativeButton(R.string.dismiss, null)
                        .create()
                    mCustomDialog?.show()
                }
            })
    }

    /**
     * Fills the form, with the country spinner at the profile's country.
     */
    fun bindForm(data: SellerProfileFormResponseData) {
        mContentViewBinding.setProfile(data)
        val countries = data.countryList ?: ArrayList()
        mContentViewBinding.countrySp.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, countries.map { it.label })
        // The index comes from the same list the labels were built from, so the positions line up.
        // For example, with countries [A, B] and data.country equal to B's value, the selection is
        // 1.
        mContentViewBinding.countrySp.setSelection(countries.indexOfFirst { it.value == data.country })
        mContentViewBinding.countrySp.onItemSelectedListener = SellerProfileCountryListener(this, data)
    }

    /**
     * The image picked for the banner or the logo (SellerProfileEditPresenter.selectImage) shows
     * in the form until it is saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val image = data?.data
        // A cancelled pick, or a result without a URI, leaves the profile as it was.
        if (resultCode != Activity.RESULT_OK || image == null) return
        if (requestCode == SellerProfileEditPresenter.PICK_BANNER) {
            // The image is stored as the URI's string on the bound profile. If no profile is bound
            // yet, mProfile is null and the pick is dropped.
            mContentViewBinding.mProfile?.bannerImage = image.toString()
        } else if (requestCode == SellerProfileEditPresenter.PICK_LOGO) {
            mContentViewBinding.mProfile?.profileImage = image.toString()
        }
    }
}
