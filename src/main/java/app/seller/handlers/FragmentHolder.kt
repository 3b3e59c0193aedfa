/*
 * Holds a SellerDrawerFragment reference in one read-only property.
 */
package app.seller.handlers

import app.seller.drawer.SellerDrawerFragment

class FragmentHolder(val fragment: SellerDrawerFragment)
