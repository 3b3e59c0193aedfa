/*
 * Drives the location search as the user types: non-blank text fetches autocomplete predictions,
 * and the clear button is shown whenever the field holds any text.
 */
package app.address.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lorvilia.mobikul.activities.SelectLocationActivity
import app.common.StringUtils

class SearchTextWatcher(private val activity: SelectLocationActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        editable?.let { it ->
            if (StringUtils.trimmedLength(it.toString()) > 0) {
                SelectLocationActivity.fetchAutocompletePredictions(activity, it.toString())
            }
            if (it.isNotEmpty()) {
                activity.mContentViewBinding.clearButton.visibility = View.VISIBLE
            } else {
                activity.mContentViewBinding.clearButton.visibility = View.GONE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
