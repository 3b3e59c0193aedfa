/*
 * Copies the suffix picked in the account spinner into the screen's bound data, so each selection
 * updates the form; clearing the selection changes nothing.
 */
package app.address.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AccountInfoActivity

class AccountSuffixListener(private val activity: AccountInfoActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        activity.mContentViewBinding.data!!.suffixValue = parent.selectedItem.toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
