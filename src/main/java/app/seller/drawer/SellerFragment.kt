package app.seller.drawer

import androidx.fragment.app.Fragment

/**
 * A fragment of the seller's screens, as FragmentContextHolder keeps it.
 */
abstract class SellerFragment : Fragment()
