/*
 * Holds a SellerFragment reference in one read-only property.
 */
package app.seller.handlers

import app.seller.drawer.SellerFragment

class FragmentContextHolder(val fragmentContext: SellerFragment)
