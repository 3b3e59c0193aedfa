/*
 * Builds a new attribute from a form. The spinner's position picks the input type from
 * INPUT_TYPES, and choosing "select" shows the options area. Each add puts in an option row with
 * its own remove button. Save checks the label, gathers the option rows only for "select", and
 * posts the label, code, type and options with the store id and customer token through
 * MpApiDetails.createAttribute. The reply's message is toasted: success closes the screen, and any
 * other reply goes to onFailureResponse.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivityCreateAttributeBinding
import app.seller.databinding.ItemAttributeOptionBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A new product attribute: its label (refused on the field when empty), code and input type; a
 * drop-down takes its options as item_attribute_option rows, added and removed here. The screen
 * closes once the attribute is saved.
 */
class CreateAttributeActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityCreateAttributeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_attribute)
        supportActionBar?.title = getString(R.string.attributes)
        mContentViewBinding.inputTypeSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner's position is used directly as an index, so INPUT_TYPES must match
                // the spinner's entries in order and length. For example, position 2 is "select"
                // and shows the options area.
                mContentViewBinding.optionsLayout.visibility = if (INPUT_TYPES[position] == "select") View.VISIBLE else View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        mContentViewBinding.addOptionButton.setOnClickListener { addOption() }
        mContentViewBinding.saveButton.setOnClickListener { saveAttribute() }
    }

    fun addOption() {
        val option = DataBindingUtil.inflate<ItemAttributeOptionBinding>(layoutInflater, R.layout.item_attribute_option,
                mContentViewBinding.optionsContainer, false)
        // Each remove button holds its own row's binding, so it removes exactly that row, whatever
        // rows were removed before.
        option.removeOptionButton.setOnClickListener { mContentViewBinding.optionsContainer.removeView(option.root) }
        mContentViewBinding.optionsContainer.addView(option.root)
    }

    fun saveAttribute() {
        val label = mContentViewBinding.labelInput.text.toString().trim()
        mContentViewBinding.labelLayout.error = if (label.isEmpty()) getString(R.string.attribute_label) + " " + getString(R.string.is_required) else null
        if (label.isEmpty()) {
            return
        }
        val inputType = INPUT_TYPES[mContentViewBinding.inputTypeSp.selectedItemPosition]
        val container = mContentViewBinding.optionsContainer
        // Options are read only for "select"; for any other type, the hidden rows are ignored and
        // an empty list is sent. Rows are read in display order, trimmed, and blanks are dropped.
        // For example, rows "Red", " " and " Blue " give ["Red", "Blue"].
        val options = if (inputType != "select") emptyList() else (0 until container.childCount)
                .map { DataBindingUtil.getBinding<ItemAttributeOptionBinding>(container.getChildAt(it))!!.optionInput.text.toString().trim() }
                .filter { it.isNotEmpty() }
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .createAttribute(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), label,
                        mContentViewBinding.codeInput.text.toString().trim(), inputType, options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(this, true) {
                    override fun onNext(responseData: BaseModel) {
                        super.onNext(responseData)
                        showToast(responseData.message)
                        if (responseData.success) {
                            finish()
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(ErrorMessageFormatter.format(this@CreateAttributeActivity, e) ?: "")
                    }
                })
    }

    /**
     * Cancels the toast still on screen so the new message replaces it at once.
     */
    private fun showToast(message: String) {
        mToast?.cancel()
        mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        mToast!!.show()
    }

    companion object {
        /**
         * The input types the server takes, in the order of the spinner's attribute_input_types.
         */
        val INPUT_TYPES = arrayOf("text", "textarea", "select", "boolean")
    }
}
