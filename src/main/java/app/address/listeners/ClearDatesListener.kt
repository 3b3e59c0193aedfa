/*
 * When clicked, empties the date fields tagged dateFrom and dateTo inside the given layout. Both
 * tagged views must exist and be EditTexts, or the casts fail.
 */
package app.address.listeners

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

class ClearDatesListener(val layout: LinearLayout): View.OnClickListener {
    override fun onClick(v: View?) {
        (layout.findViewWithTag<View>("dateFrom") as EditText).setText("")
        (layout.findViewWithTag<View>("dateTo") as EditText).setText("")
    }

}
