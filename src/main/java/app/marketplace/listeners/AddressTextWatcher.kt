/*
 * Each edit of the origin field ends in afterTextChanged, which hands the whole current text, with
 * the activity, to SellerOriginActivity.fetchAddressPredictions.
 */
package app.marketplace.listeners

import android.text.Editable
import android.text.TextWatcher
import app.common.StringUtils
import com.lorvilia.mobikulmp.activities.SellerOriginActivity

/**
 * Asks for place predictions for the typed origin address; blank text asks for none.
 */
class AddressTextWatcher(private val activity: SellerOriginActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && StringUtils.trimmedLength(editable.toString()) > 0) {
            // The text is passed untrimmed; only the emptiness check looks at its trimmed length.
            SellerOriginActivity.fetchAddressPredictions(activity, editable.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
