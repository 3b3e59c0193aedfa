/*
 * Shows a product page together with the block of the seller who sells it. onCreate inflates
 * seller_info_layout into the root of activity_product_details and gives it a
 * SellerContactHandler. It then requests the product page data for the current store and the
 * product id from the intent. The request runs on the io scheduler and is handled on the main
 * thread. A successful answer is bound to the seller block. An unsuccessful answer or a failed
 * request shows a toast instead; for an unsuccessful answer this comes after onFailureResponse.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.SellerInfoBinding
import app.seller.handlers.SellerContactHandler
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The product page (extra "productId") with the block of the seller who sells the product
 * (SellerInfoBinding): opening the seller's shop, contacting the seller.
 */
class ProductDetailsExtendedActivity : BaseActivity() {

    lateinit var sellerInfoBinding: SellerInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentViewBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_product_details)
        // attachToRoot is true, so the block is added to the content root at once. The cast throws
        // ClassCastException if that root is not a ViewGroup.
        sellerInfoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.seller_info_layout, contentViewBinding.root as ViewGroup, true)
        sellerInfoBinding.setHandler(SellerContactHandler(this))
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getProductPageData(ApiParams.getStoreId(this), intent.getStringExtra("productId") ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ProductDetailsPageModelExtended>(this, true) {
                    override fun onNext(responseData: ProductDetailsPageModelExtended) {
                        super.onNext(responseData)
                        if (responseData.success) {
                            sellerInfoBinding.setProduct(responseData)
                        } else {
                            onFailureResponse(responseData)
                            // Any toast still showing is cancelled first, so the new message is
                            // not queued behind it.
                            mToast?.cancel()
                            mToast = Toast.makeText(this@ProductDetailsExtendedActivity, responseData.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mToast?.cancel()
                        mToast = Toast.makeText(this@ProductDetailsExtendedActivity, ErrorMessageFormatter.format(this@ProductDetailsExtendedActivity, e), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }
}
