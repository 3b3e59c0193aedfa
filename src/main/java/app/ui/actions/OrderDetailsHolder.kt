/*
 * Holds a read-only reference to one OrderDetailsActivity, with no behaviour.
 */
package app.ui.actions

import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderDetailsHolder(val activity: OrderDetailsActivity)
