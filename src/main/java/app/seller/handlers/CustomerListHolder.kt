/*
 * Holds a CustomerListActivity reference in one read-only property.
 */
package app.seller.handlers

import com.lorvilia.mobikulmp.activities.CustomerListActivity

class CustomerListHolder(val activity: CustomerListActivity)
