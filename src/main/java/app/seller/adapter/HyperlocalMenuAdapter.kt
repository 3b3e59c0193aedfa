/*
 * Builds one text row per SortOption. A tap maps the option's value to one of three seller intent
 * factories of the application and starts that intent from the drawer fragment. The listener is
 * set again on each bind, so a recycled row opens the entry it now shows.
 */
package app.seller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ItemNavDrawerHyperlocalMpBinding
import app.seller.drawer.SellerDrawerFragment
import app.seller.model.option.SortOption
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.mbillshop.android.R

/**
 * The seller's hyperlocal entries of the drawer. A SortOption holds the entry's id in value, its
 * label in label and its icon in order; a tap opens the entry's screen through the application's
 * factory for it.
 */
class HyperlocalMenuAdapter(private val fragment: SellerDrawerFragment, private val menuItems: ArrayList<SortOption>)
    : RecyclerView.Adapter<HyperlocalMenuAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNavDrawerHyperlocalMpBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_nav_drawer_hyperlocal_mp, parent, false))

    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menuItems[position]
        // The layout's root is itself the TextView; the cast fails for any other root.
        val label = holder.binding.root as TextView
        label.text = item.label
        // item.order is used as the start drawable's resource id; the zeros leave the other three
        // sides empty.
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(item.order, 0, 0, 0)
        label.setOnClickListener {
            val application = fragment.requireActivity().application as MobikulApplication
            val context = fragment.requireContext()
            fragment.startActivity(when (item.value) {
                101 -> application.getSellerShippingAreaIntent(context)
                102 -> application.getSellerShippingRateIntent(context)
                // For example, value 102 starts the shipping rate screen; any value other than
                // 101, 102 or 103 returns from the listener without starting anything.
                103 -> application.getSellerOriginIntent(context)
                else -> return@setOnClickListener
            })
        }
    }
}
