package app.seller.handlers

import android.view.View
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.AddProductData

/**
 * The add-product screen its binding holds; the form's buttons call it.
 */
class SellerAddProductPresenter(@JvmField val mContext: SellerAddProductActivity) {

    fun onClickSelectDate(view: View) {
    }

    fun onClickAddImage() {
    }

    fun onClickSelectProducts(type: String) {
    }

    fun onClickSaveProduct(productData: AddProductData?) {
    }
}
