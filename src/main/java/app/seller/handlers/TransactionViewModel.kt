package app.seller.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity

/**
 * Handles the transaction form: its order opens that order's details, and close leaves it.
 */
class TransactionViewModel(val orderId: String) {
    fun onClickViewOrder(view: View) {
        view.context.startActivity(Intent(view.context, SellerOrderDetailsActivity::class.java).putExtra("incrementId", orderId))
    }

    fun onClickClose(view: View) {
        (view.context as Activity).finish()
    }
}
