/*
 * On create, binds the increment id and a CreditMemoSubmitter view model, then loads the order's
 * form from MpApiDetails.getCreditMemoFormData. A successful reply, or the cached copy on HTTP
 * 304, is passed to bindCreditMemoForm, which fills the amount fields, the checkboxes and the item
 * list. Pressing refund copies the fields and every item quantity back into that same
 * CreditMemoFormResponseData object, then calls submitCreditMemo on the view model with the notify
 * flag. A failed reply or any other error toasts a message and closes the screen.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FormHelpers
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivityCreateCreditMemoBinding
import app.seller.databinding.ItemCreditMemoFormItemBinding
import app.seller.handlers.CreditMemoSubmitter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The credit memo form of an order, opened from the order's details with "incrementId" (request
 * 1015): the items with the quantities to refund, the amounts and options, all editable; it
 * finishes with RESULT_OK once the credit memo is created.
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
        // The key is built from the request name and every request argument, so each order and
        // customer has its own cache entry. It is set before the request so the 304 path can look
        // up the matching cached body.
        mHashIdentifier = FormHelpers.generateHash("getCreditMemoFormData" + ApiParams.getStoreId(this) + ApiParams.getCustomerToken(this) + mContentViewBinding.mIncrementId)
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getCreditMemoFormData(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), mContentViewBinding.mIncrementId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<CreditMemoFormResponseData>(this, true) {
                    override fun onNext(creditMemo: CreditMemoFormResponseData) {
                        super.onNext(creditMemo)
                        if (creditMemo.success) {
                            bindCreditMemoForm(creditMemo)
                        } else {
                            // A failed reply shows its message and closes the screen, since there
                            // is no form to edit.
                            onFailureResponse(creditMemo)
                            mToast?.cancel()
                            mToast = Toast.makeText(this@CreateCreditMemoActivity, creditMemo.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                            finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A form unchanged since it was last loaded (HTTP 304) is shown again from
                        // the offline cache.
                        val response = BaseActivity.instance.getCachedResponse(mHashIdentifier)
                        // All three conditions must hold. A 304 with nothing cached, or any other
                        // error, falls through to the toast and closes the screen.
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                            bindCreditMemoForm(BaseActivity.mGson.fromJson(response, CreditMemoFormResponseData::class.java))
                            return
                        }
                        mToast?.cancel()
                        mToast = Toast.makeText(this@CreateCreditMemoActivity, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                        mToast!!.show()
                        finish()
                    }
                })
    }

    /**
     * Shows the form's items, amounts and options; what the seller changes is taken from the
     * fields when the refund is asked for.
     */
    fun bindCreditMemoForm(creditMemo: CreditMemoFormResponseData) {
        // The form is cached now; the refund's reply, which ApiSubscriber would keep under the
        // same key, must not replace it.
        mHashIdentifier = ""
        // The credit memo is set before the adapter is attached, because getItemCount and
        // onBindViewHolder read the item list from the binding's mCreditMemo.
        mContentViewBinding.setCreditMemo(creditMemo)
        mContentViewBinding.setShowForm(true)
        mContentViewBinding.itemsList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.itemsList.adapter = itemsAdapter
        mContentViewBinding.shippingAmountLayout.editText!!.setText(creditMemo.shippingAmount)
        mContentViewBinding.adjustmentRefundLayout.editText!!.setText(creditMemo.adjustmentRefund)
        mContentViewBinding.adjustmentFeeLayout.editText!!.setText(creditMemo.adjustmentFee)
        mContentViewBinding.appendCommentCb.isChecked = creditMemo.isAppendComment
        mContentViewBinding.visibleOnFrontCb.isChecked = creditMemo.isVisibleInFrontend
        mContentViewBinding.emailCopyCb.isChecked = creditMemo.isEmailCopyOfCreditMemo
        mContentViewBinding.refundBtn.setOnClickListener {
            creditMemo.creditMemoComment = mContentViewBinding.commentLayout.editText!!.text.toString()
            // The quantities come from the items, which each row's watcher updates while typing,
            // not from the row views. For example, items 12 and 15 with quantities 1 and 0 give
            // {"12":1,"15":0}. If two items share an itemId, the later quantity wins.
            creditMemo.itemsListObject = BaseActivity.mGson.toJson(creditMemo.itemList.associate { it.itemId to it.qty })
            creditMemo.shippingAmount = mContentViewBinding.shippingAmountLayout.editText!!.text.toString()
            creditMemo.adjustmentRefund = mContentViewBinding.adjustmentRefundLayout.editText!!.text.toString()
            creditMemo.adjustmentFee = mContentViewBinding.adjustmentFeeLayout.editText!!.text.toString()
            creditMemo.isAppendComment = mContentViewBinding.appendCommentCb.isChecked
            creditMemo.isVisibleInFrontend = mContentViewBinding.visibleOnFrontCb.isChecked
            creditMemo.isEmailCopyOfCreditMemo = mContentViewBinding.emailCopyCb.isChecked
            // The notify-buyer checkbox is passed as 1 or 0 rather than stored on creditMemo.
            mContentViewBinding.mViewModel!!.submitCreditMemo(if (mContentViewBinding.notifyBuyerCb.isChecked) 1 else 0)
        }
    }

    /** One item_credit_memo_form_item row per item: its name and price, and the quantity to refund. */
    val itemsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemCreditMemoFormItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_credit_memo_form_item, parent, false)
            // Each row is built in code: a TextView for the name and price, then a number-only
            // quantity input inside a TextInputLayout, appended to the inflated root. The bind
            // step reads the root's children 0 and 1, so the layout's root must have no children
            // of its own.
            val qtyLayout = TextInputLayout(this@CreateCreditMemoActivity)
            qtyLayout.hint = getString(R.string.qty_to_refund)
            qtyLayout.addView(TextInputEditText(qtyLayout.context).apply { inputType = InputType.TYPE_CLASS_NUMBER })
            (binding.root as LinearLayout).addView(TextView(this@CreateCreditMemoActivity))
            (binding.root as LinearLayout).addView(qtyLayout)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = mContentViewBinding.mCreditMemo!!.itemList[position]
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = "${item.name}  ${item.price}"
            val qtyInput = (row.getChildAt(1) as TextInputLayout).editText!!
            // The watcher writes into this row's item before its quantity is shown.
            TextViewBindingAdapter.setTextWatcher(qtyInput, null, null, null, InverseBindingListener { item.qty = qtyInput.text.toString().toIntOrNull() ?: 0 })
            // Setting the text fires the new watcher, which writes the same value back. Later, a
            // blank or non-numeric input stores 0; for example, clearing the field gives qty 0.
            qtyInput.setText(item.qty.toString())
        }

        // There are zero rows until the form is bound, because mCreditMemo is null before then.
        override fun getItemCount() = mContentViewBinding.mCreditMemo?.itemList?.size ?: 0
    }
}
