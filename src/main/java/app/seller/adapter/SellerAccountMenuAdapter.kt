/*
 * Builds one text row per ListItem. A tap maps the item's position id to an intent from the
 * application's factories and starts it from the drawer fragment. Twelve ids are mapped, from 108
 * to 121 with 115 and 120 skipped. The listener is replaced on every bind, so a recycled row acts
 * for its current item.
 */
package app.seller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.ItemNavDrawerAccountMpBinding
import app.seller.drawer.SellerDrawerFragment
import app.seller.model.ListItem
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.mbillshop.android.R

/**
 * The seller's account entries of the drawer. A ListItem holds the entry's id in position, its
 * label in name and its icon in count; a tap opens the entry's screen through the application's
 * factory for it.
 */
class SellerAccountMenuAdapter(private val fragment: SellerDrawerFragment, private val menuItems: ArrayList<ListItem>)
    : RecyclerView.Adapter<SellerAccountMenuAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNavDrawerAccountMpBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_nav_drawer_account_mp, parent, false))

    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menuItems[position]
        // Relies on the row layout's root being a TextView; any other root makes this cast throw.
        val label = holder.binding.root as TextView
        label.text = item.name
        // count is read as the start drawable's resource id; the other sides get none.
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(item.count, 0, 0, 0)
        label.setOnClickListener {
            // Application and context are looked up at tap time; requireActivity and
            // requireContext throw if the drawer fragment has been detached by then.
            val application = fragment.requireActivity().application as MobikulApplication
            val context = fragment.requireContext()
            fragment.startActivity(when (item.position) {
                108 -> application.getSellerDashboardIntent(context)
                109 -> application.getSellerProfileIntent(context)
                110 -> application.getSellerOrdersListIntent(context)
                111 -> application.getCreateAttributeIntent(context)
                112 -> application.getSellerAddProductIntent(context)
                113 -> application.getSellerProductsListIntent(context)
                114 -> application.getSellerTransactionsListIntent(context)
                116 -> application.getManagePrintPdfHeaderIntent(context)
                117 -> application.getChatIntent(context)
                118 -> application.getAskQuestionsToAdminIntent(context)
                119 -> application.getBecomeSellerIntent(context)
                // For example, id 112 opens the add-product screen, while 115, 120 or any unlisted
                // id returns from the listener and nothing starts.
                121 -> application.getCustomerListIntent(context)
                else -> return@setOnClickListener
            })
        }
    }
}
