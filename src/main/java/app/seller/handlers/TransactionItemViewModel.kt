/*
 * Opens the details screen of one seller transaction when its row is tapped, passing the whole
 * transaction along.
 */
package app.seller.handlers

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.activities.SellerTransactionsDetailsActivity
import com.lorvilia.mobikulmp.models.seller.SellerTransactionList

/**
 * Handles taps on a seller transaction: they open its details.
 */
class TransactionItemViewModel(val transaction: SellerTransactionList) {
    fun onClickTransaction(view: View) {
        // The transaction travels as a Gson JSON string under the "transaction" extra, so the
        // details screen has to parse it back from that key.
        view.context.startActivity(Intent(view.context, SellerTransactionsDetailsActivity::class.java)
                .putExtra("transaction", BaseActivity.mGson.toJson(transaction)))
    }
}
