package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.common.StringUtils
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityMyDownloadableProductsBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.DialogDismissListener
import app.ui.actions.RetryDialogClickListener
import app.ui.actions.RetryPresenter
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's downloadable products, loaded on opening; a failed load offers to try again.
 */
class MyDownloadableProductsActivity : BaseActivity(), RetryPresenter {

    lateinit var mContentViewBinding: ActivityMyDownloadableProductsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloadable_products)
        retry()
    }

    override fun retry() {
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .getDownloadableProducts(ApiParams.getRequestParams(this), ApiParams.getCustomerToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(this, false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        if (!t.success) {
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        StringUtils.createDialog(AlertDialog.Builder(this@MyDownloadableProductsActivity, R.style.AlertDialogTheme)
                                .setMessage(ErrorMessageFormatter.format(this@MyDownloadableProductsActivity, e))
                                .setPositiveButton(R.string.try_again, RetryDialogClickListener(this@MyDownloadableProductsActivity))
                                .setNegativeButton(R.string.dismiss, DialogDismissListener), this@MyDownloadableProductsActivity)!!.show()
                    }
                })
    }
}
