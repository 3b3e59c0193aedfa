package app.seller.handlers

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.common.FormHelpers
import app.seller.drawer.SellerSelectProductsFragment
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.AddProductData
import com.mbillshop.android.R
import java.util.Calendar
import java.util.Locale

/**
 * The add-product screen its binding holds; the form's buttons call it.
 */
class SellerAddProductPresenter(@JvmField val mContext: SellerAddProductActivity) {

    /**
     * Picks a date for the special price field clicked (from or to) and writes it there as
     * yyyy-MM-dd; the field's watcher keeps it in the product.
     */
    fun onClickSelectDate(view: View) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(mContext, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            (view as TextView).text = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Lets the seller pick an image; the activity adds it to the product (onActivityResult). */
    fun onClickAddImage() {
        mContext.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
                SellerAddProductActivity.PICK_IMAGE_REQUEST)
    }

    /** Opens the picker of the seller's products to link as type: "related", "upsell" or "crosssell". */
    fun onClickSelectProducts(type: String) {
        val picker = SellerSelectProductsFragment()
        picker.arguments = Bundle().apply { putString("type", type) }
        picker.show(mContext.supportFragmentManager, SellerSelectProductsFragment::class.java.simpleName)
    }

    /**
     * Saves the product once the required fields hold a value: name, price, stock and, where the
     * store asks for one, the SKU. Each empty one shows that it is required, and the first one
     * takes the focus.
     */
    fun onClickSaveProduct(productData: AddProductData?) {
        FormHelpers.hideKeyboard(mContext)
        val binding = mContext.mContentViewBinding
        val required = arrayListOf(binding.productNameTil to productData?.name, binding.priceTil to productData?.price,
                binding.stockTil to productData?.qty)
        if (binding.skuTil.visibility == View.VISIBLE) {
            required.add(binding.skuTil to productData?.sku)
        }
        var firstEmpty: TextInputLayout? = null
        for ((field, value) in required) {
            if (value.isNullOrBlank()) {
                field.error = "${field.hint} ${mContext.getString(R.string.is_required)}"
                FormHelpers.highlightError(mContext, field)
                if (firstEmpty == null) {
                    firstEmpty = field
                }
            } else {
                field.error = null
            }
        }
        if (firstEmpty != null) {
            firstEmpty.requestFocus()
        } else {
            binding.setIsEditable(true)
            mContext.saveProduct()
        }
    }
}
