/*
 * Each edit of the location field ends in afterTextChanged, which calls the companion's
 * fetchAutocompletePredictions with the activity as receiver and the whole current text.
 */
package app.marketplace.listeners

import android.text.Editable
import android.text.TextWatcher
import app.common.StringUtils
import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity
import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity.Companion.fetchAutocompletePredictions

/**
 * Asks for place predictions for the typed location; blank text asks for none.
 */
class SearchTextWatcher(private val activity: SellerShippingAreaActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && StringUtils.trimmedLength(editable.toString()) > 0) {
            // The untrimmed text is sent; trimming only decides whether to ask.
            activity.fetchAutocompletePredictions(editable.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
