/*
 * Switches the order lookup form between email and postcode. Position 0 selects email and shows
 * only the email field, and any other position selects zip and shows only the zip field.
 * contactType records the choice as "email" or "zip".
 */
package app.address.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

class EmailZipToggleListener(private val activity: OrdersAndReturnsActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (position == 0) {
            activity.contactType = "email"
            activity.mContentViewBinding.emailTil.visibility = View.VISIBLE
            activity.mContentViewBinding.zipTil.visibility = View.GONE
        } else {
            activity.contactType = "zip"
            activity.mContentViewBinding.emailTil.visibility = View.GONE
            activity.mContentViewBinding.zipTil.visibility = View.VISIBLE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
