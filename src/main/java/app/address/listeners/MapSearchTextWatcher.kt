/*
 * Sends the map screen's search text to SelectLocationFromMapActivity.fetchAutocompletePredictions
 * each time it changes, together with the screen being watched. The other two callbacks do
 * nothing.
 */
package app.address.listeners

import android.text.Editable
import android.text.TextWatcher
import com.lorvilia.mobikul.activities.SelectLocationFromMapActivity
import app.common.StringUtils

/**
 * Asks for place predictions while the map screen's search text has content.
 */
class MapSearchTextWatcher(private val activity: SelectLocationFromMapActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Text made only of spaces trims to length 0, so "  " asks for nothing. Any other change
        // asks again with the whole text, not only the new characters.
        if (editable != null && StringUtils.trimmedLength(editable.toString()) > 0) {
            SelectLocationFromMapActivity.fetchAutocompletePredictions(activity, editable.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
