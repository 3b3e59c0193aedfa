package app.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentNavDrawerStartBinding
import com.mbillshop.android.R

/**
 * The navigation drawer's content. Subclasses add their menus in initNavigationMenus and
 * initAccountMenus, which run once the view exists.
 */
open class BaseDrawerFragment : Fragment() {

    lateinit var mContentViewBinding: FragmentNavDrawerStartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_drawer_start, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigationMenus()
        initAccountMenus()
    }

    open fun initNavigationMenus() {
    }

    open fun initAccountMenus() {
    }
}
