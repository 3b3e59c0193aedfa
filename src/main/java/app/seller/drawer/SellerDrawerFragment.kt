/*
 * Builds the seller part of the navigation drawer from flags in the "customerPreference" shared
 * preferences. initAccountMenus skips logged-out users, then reads isSeller, isPendingSeller and
 * isAdmin to assemble ListItem entries. It hands them to setupAccountMenu, which inflates a
 * ViewStub and binds the list in the inflate callback. Active sellers also get a second stub
 * inflated with three shipping options through SellerMenuInflateListener. initNavigationMenus
 * separately inflates the marketplace landing entry through LandingPageInflater.
 */
package app.seller.drawer

import android.content.Context
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.common.helpers.prefs.ApiParams
import app.common.base.BaseDrawerFragment
import app.seller.adapter.SellerAccountMenuAdapter
import app.seller.databinding.SellerItemBinding
import app.seller.databinding.SellerListBinding
import app.seller.handlers.MarketplaceLandingItem
import app.seller.model.ListItem
import app.seller.model.option.SortOption
import com.mbillshop.android.R

class SellerDrawerFragment: BaseDrawerFragment() {

    override fun initAccountMenus() {
        // context!! throws if the fragment is detached. The base account menus are set up only for
        // logged-in users.
        if (!ApiParams.isLoggedIn(context!!)) return
        super.initAccountMenus()
        val options = ArrayList<ListItem>()
        // A flag may be stored as a string, in which case it is parsed instead
        val isSeller = try {
            context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isSeller", false)
        } catch (e: ClassCastException) {
            // getString falls back to "false" when the key is absent. parseBoolean is true only
            // for "true", ignoring case, so a stored "TRUE" gives true and "yes" gives false.
            java.lang.Boolean.parseBoolean(context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isSeller", false.toString()))
        }
        if (isSeller) {
            val isPendingSeller = try {
                context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isPendingSeller", false)
            } catch (e: ClassCastException) {
                java.lang.Boolean.parseBoolean(context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isPendingSeller", false.toString()))
            }
            // A pending seller gets the become-seller entry and, unless admin, ask-questions. The
            // full seller menu appears only when the pending flag is false.
            if (isPendingSeller) {
                options.add(ListItem(119, getString(R.string.become_seller), R.drawable.ic_ask_questions))
            } else {
                // The first argument is the id carried with each entry to the adapter. The order
                // of the adds is the list order.
                options.add(ListItem(108, getString(R.string.seller_dashboard), R.drawable.ic_seller_dashboard))
                options.add(ListItem(109, getString(R.string.seller_profile), R.drawable.ic_seller_profile))
                options.add(ListItem(110, getString(R.string.seller_orders), R.drawable.ic_seller_orders))
                options.add(ListItem(111, getString(R.string.attributes), R.drawable.ic_add_attributes))
                options.add(ListItem(112, getString(R.string.add_new_product), R.drawable.ic_add_new_product))
                options.add(ListItem(113, getString(R.string.seller_products), R.drawable.ic_seller_products))
                options.add(ListItem(114, getString(R.string.transactions), R.drawable.ic_transactions))
                options.add(ListItem(121, getString(R.string.customers), R.drawable.ic_vector_person))
                options.add(ListItem(116, getString(R.string.invoice_print_template), R.drawable.ic_invoice_print_template))
                val isAdmin = try {
                    context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isAdmin", false)
                } catch (e: ClassCastException) {
                    java.lang.Boolean.parseBoolean(context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isAdmin", false.toString()))
                }
                // Admins get the chat-with-sellers label and everyone else gets chat-with-admin,
                // both under the same id and icon.
                options.add(ListItem(117, getString(if (isAdmin) R.string.chat_with_sellers else R.string.chat_with_admin), R.drawable.ic_seller_chat_with_admin))
            }
            // isAdmin is read again here because the earlier value only exists inside the else
            // branch. This read also covers pending sellers.
            val isAdmin = try {
                context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isAdmin", false)
            } catch (e: ClassCastException) {
                java.lang.Boolean.parseBoolean(context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isAdmin", false.toString()))
            }
            // A non-admin active seller ends with eleven entries: nine seller entries, the chat
            // entry, then ask-questions. An admin active seller ends with ten.
            if (!isAdmin) {
                options.add(ListItem(118, getString(R.string.ask_questions), R.drawable.ic_ask_questions))
            }
            setupAccountMenu(options)
            // The pending flag is read once more after the account menu is set up. It gates the
            // shipping menus, so pending sellers never get them.
            val isStillPendingSeller = try {
                context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isPendingSeller", false)
            } catch (e: ClassCastException) {
                java.lang.Boolean.parseBoolean(context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isPendingSeller", false.toString()))
            }
            if (!isStillPendingSeller) {
                val hyperlocalOptions = ArrayList<SortOption>()
                hyperlocalOptions.add(SortOption(101, getString(R.string.shipping_area), R.drawable.ic_ship_area_36dp) )
                hyperlocalOptions.add(SortOption(102, getString(R.string.shipping_rate), R.drawable.ic_ship_rate_36dp))
                hyperlocalOptions.add(SortOption(103, getString(R.string.shipping_origin), R.drawable.ic_seller_origin_36dp) )

                // The listener and layout must be set before inflate(), because only the listener
                // registered at that moment is told of inflation.
                mContentViewBinding.navDrawerSellerHyperlocalView.viewStub!!.setOnInflateListener(SellerMenuInflateListener(this, hyperlocalOptions))
                mContentViewBinding.navDrawerSellerHyperlocalView.viewStub!!.layoutResource = R.layout.layout_seller_hyperlocal_menus
                // inflate() is skipped once the stub has been replaced. On a later call the new
                // listener and options are then never used.
                if (!mContentViewBinding.navDrawerSellerHyperlocalView.isInflated) {
                    mContentViewBinding.navDrawerSellerHyperlocalView.viewStub!!.inflate()
                }
            }
        } else {
            // Logged-in users who are not sellers get only the become-seller entry, and no
            // shipping menu is created.
            options.add(ListItem(119, getString(R.string.become_seller), R.drawable.ic_ask_questions))
            setupAccountMenu(options)
        }
    }
    override fun initNavigationMenus() {
        super.initNavigationMenus()
        // As with the account stub, the listener and layout are assigned before the guarded
        // inflate.
        mContentViewBinding.navDrawerMpLandingPage.viewStub!!.setOnInflateListener(LandingPageInflater)
        mContentViewBinding.navDrawerMpLandingPage.viewStub!!.layoutResource = R.layout.item_nav_drawer_mp_landing_page
        if (!mContentViewBinding.navDrawerMpLandingPage.isInflated) mContentViewBinding.navDrawerMpLandingPage.viewStub!!.inflate()
    }
    /**
     * menuItems is captured by the inflate callback, so it reaches the adapter only if this call
     * is the one that inflates the stub. Later calls find isInflated true and keep the existing
     * list.
     */
    fun setupAccountMenu(menuItems: ArrayList<ListItem>) {
        mContentViewBinding.navDrawerSellerAccountView.viewStub!!.setOnInflateListener { _, inflated ->
            val menuBinding = DataBindingUtil.bind<SellerListBinding>(inflated)
            menuBinding?.rvSeller?.adapter = SellerAccountMenuAdapter(this, menuItems)
            // Nested scrolling is off, so the list moves with the drawer's scrolling rather than
            // scrolling on its own.
            menuBinding?.rvSeller?.isNestedScrollingEnabled = false
        }
        mContentViewBinding.navDrawerSellerAccountView.viewStub!!.layoutResource = R.layout.layout_seller_menus
        if (!mContentViewBinding.navDrawerSellerAccountView.isInflated) {
            mContentViewBinding.navDrawerSellerAccountView.viewStub!!.inflate()
        }
    }

    /**
     * A stateless singleton, so the same listener instance serves every drawer fragment.
     */
    object LandingPageInflater: ViewStub.OnInflateListener {
        override fun onInflate(stub: ViewStub?, view: View?) {
            // The view parameter is nullable here, so both the binding and the label lookup use
            // safe calls.
            val binding = DataBindingUtil.bind<SellerItemBinding>(view)
            binding?.item = MarketplaceLandingItem()
            // The entry opens the marketplace landing page.
            view?.findViewById<View>(R.id.label)?.setOnClickListener { it.context.startActivity(android.content.Intent(it.context, com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity::class.java)) }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
