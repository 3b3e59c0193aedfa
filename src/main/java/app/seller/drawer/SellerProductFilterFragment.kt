/*
 * A dialog over SellerProductsListActivity that edits that activity's viewModel filter in place.
 * onCreateView copies the current name, status and dates into the fields, and the date fields open
 * a picker. Apply writes the fields back, dismisses and asks the activity to reload. The status is
 * kept as a code: "1" enabled, "2" disabled, empty for all. It is mapped to and from the radio
 * buttons in both directions.
 */
package app.seller.drawer

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.seller.databinding.FragmentSellerProductFilterBinding
import app.seller.handlers.SellerProductFormModel
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity
import com.mbillshop.android.R
import java.util.Calendar
import java.util.Locale

/**
 * The seller products filter (fragment_seller_product_filter): a heading's tap opens its section
 * and scrolls to it (FragmentSellerProductFilterBinding.onClick). The sections hold the product
 * name, the status and the creation dates the list was last asked for; apply loads the list again
 * with them.
 */
class SellerProductFilterFragment : DialogFragment() {

    lateinit var mContentViewBinding: FragmentSellerProductFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_product_filter, container, false)
        mContentViewBinding.setFormModel(SellerProductFormModel(this))
        // The host must be a SellerProductsListActivity, or this cast throws.
        val products = requireActivity() as SellerProductsListActivity
        val filter = products.viewModel
        mContentViewBinding.productNameEt.setText(filter.productName)
        // Any status other than "1" or "2", empty or unknown included, checks the all button.
        mContentViewBinding.statusRg.check(when (filter.status) {
            "1" -> R.id.status_enabled_rb
            "2" -> R.id.status_disabled_rb
            else -> R.id.status_all_rb
        })
        mContentViewBinding.fromDateEt.setText(filter.fromDate)
        mContentViewBinding.toDateEt.setText(filter.toDate)
        mContentViewBinding.fromDateEt.setOnClickListener { pickDate(it as TextView) }
        mContentViewBinding.toDateEt.setOnClickListener { pickDate(it as TextView) }
        mContentViewBinding.applyButton.setOnClickListener {
            // The name is trimmed, so "  shoe " is stored as "shoe", while the dates are taken as
            // shown.
            filter.productName = mContentViewBinding.productNameEt.text.toString().trim()
            filter.status = when (mContentViewBinding.statusRg.checkedRadioButtonId) {
                R.id.status_enabled_rb -> "1"
                R.id.status_disabled_rb -> "2"
                else -> ""
            }
            filter.fromDate = mContentViewBinding.fromDateEt.text.toString()
            filter.toDate = mContentViewBinding.toDateEt.text.toString()
            // The filter is fully written before reloadProducts runs, so the reload uses the new
            // values.
            dismiss()
            products.reloadProducts()
        }
        return mContentViewBinding.root
    }

    /** Picks a date for the field clicked and writes it there as yyyy-MM-dd. */
    private fun pickDate(field: TextView) {
        // The picker opens on today's date, not on the date already in the field.
        val calendar = Calendar.getInstance()
        // Calendar months start at 0, hence month + 1. For example, month index 0 and day 7 give
        // "-01-07". Locale.US keeps the digits ASCII.
        DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { _, year, month, day ->
            field.text = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
