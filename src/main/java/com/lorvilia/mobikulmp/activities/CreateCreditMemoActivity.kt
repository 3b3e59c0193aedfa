package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivityCreateCreditMemoBinding
import app.seller.handlers.CreditMemoSubmitter
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The credit memo form of an order, opened from the order's details with "incrementId" (request
 * 1015); it finishes with RESULT_OK once the credit memo is created.
 */
class CreateCreditMemoActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityCreateCreditMemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_credit_memo)
        mContentViewBinding.setIncrementId(intent.getStringExtra("incrementId"))
        mContentViewBinding.setViewModel(CreditMemoSubmitter(this))
        loadCreditMemoForm()
    }

    fun loadCreditMemoForm() {
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getCreditMemoFormData(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), mContentViewBinding.mIncrementId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<CreditMemoFormResponseData>(this, true) {
                    override fun onNext(creditMemo: CreditMemoFormResponseData) {
                        super.onNext(creditMemo)
                        if (creditMemo.success) {
                            mContentViewBinding.setCreditMemo(creditMemo)
                            mContentViewBinding.setShowForm(true)
                            // The comment is taken from its field when the refund is asked for.
                            mContentViewBinding.refundBtn.setOnClickListener {
                                creditMemo.creditMemoComment = mContentViewBinding.commentLayout.editText!!.text.toString()
                                mContentViewBinding.mViewModel!!.submitCreditMemo(if (mContentViewBinding.notifyBuyerCb.isChecked) 1 else 0)
                            }
                        } else {
                            onFailureResponse(creditMemo)
                            mToast?.cancel()
                            mToast = Toast.makeText(this@CreateCreditMemoActivity, creditMemo.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                            finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mToast?.cancel()
                        mToast = Toast.makeText(this@CreateCreditMemoActivity, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                        mToast!!.show()
                        finish()
                    }
                })
    }
}
