package app.common.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.common.helpers.prefs.ApiParams
import app.databinding.FragmentNavDrawerStartBinding
import app.fragments.SettingsFragment
import com.lorvilia.mobikul.activities.AdvancedSearchActivity
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity
import com.mbillshop.android.R

/**
 * The navigation drawer's content. Subclasses add their menus in initNavigationMenus and
 * initAccountMenus, which run once the view exists. A guest gets the sign-in entry, whose
 * sign-in builds the drawer again, a signed-in customer the account entry in its place; everyone
 * gets the preferences entry, the settings sheet.
 */
open class BaseDrawerFragment : Fragment() {

    lateinit var mContentViewBinding: FragmentNavDrawerStartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_drawer_start, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val signIn = view.findViewById<View>(R.id.nav_drawer_account)!!
        signIn.setOnClickListener { startActivityForResult(Intent(context, LoginAndSignUpActivity::class.java), 1001) }
        // A guest finds an order in orders and returns; everyone gets the advanced search.
        val ordersAndReturns = view.findViewById<View>(R.id.nav_drawer_orders_and_returns)!!
        ordersAndReturns.visibility = if (ApiParams.isLoggedIn(view.context)) View.GONE else View.VISIBLE
        ordersAndReturns.setOnClickListener { startActivity(Intent(context, OrdersAndReturnsActivity::class.java)) }
        view.findViewById<View>(R.id.nav_drawer_advanced_search)!!.setOnClickListener { startActivity(Intent(context, AdvancedSearchActivity::class.java)) }
        view.findViewById<View>(R.id.nav_drawer_preferences)!!.setOnClickListener {
            SettingsFragment().show(requireFragmentManager(), SettingsFragment::class.java.simpleName)
        }
        initNavigationMenus()
        initAccountMenus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            requireFragmentManager().beginTransaction().detach(this).attach(this).commit()
            // Home loads again for the customer signed in (the wish list's hearts).
            (activity as? com.lorvilia.mobikul.activities.HomeActivity)?.reloadData()
        }
    }

    open fun initNavigationMenus() {
    }

    /**
     * A signed-in customer's account entry shows the customer's name and opens the dashboard.
     */
    open fun initAccountMenus() {
        if (!ApiParams.isLoggedIn(requireContext())) return
        val account = mContentViewBinding.root.findViewById<TextView>(R.id.nav_drawer_account)!!
        account.text = ApiParams.getUserName(requireContext())
        account.setOnClickListener { startActivity(Intent(context, DashboardActivity::class.java)) }
    }
}
