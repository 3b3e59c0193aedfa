package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.address.listeners.OrderMenuUpdater
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityOrderDetailsBinding
import app.databinding.ItemOrderItemsBinding
import app.databinding.ItemOrderTotalsBinding
import app.databinding.OrderDetailsBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A customer's order ("incrementId"). Its menu item shows when the order has invoices, shipments
 * or credit memos, and slides the order's panel down to show them (OrderMenuUpdater, ExpandHelper).
 * The panel shows the order's items, totals and status history (fragment_item_ordered), scrolled
 * as one; the title shows the order's number, and the menu offers the delivery chat about the order.
 */
class OrderDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityOrderDetailsBinding

    lateinit var orderBinding: OrderDetailsBinding

    /** The order, once loaded. */
    var orderModel: OrderDetailsModel? = null

    lateinit var orderMenuItem: MenuItem

    lateinit var menuHelper: ExpandHelper

    val menuItemClickListener = MenuItem.OnMenuItemClickListener {
        menuHelper.toggle(it)
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        orderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_item_ordered, mContentViewBinding.mainContainer, true)
        orderBinding.orderRv.adapter = itemsAdapter
        orderBinding.orderTotalsRv.adapter = totalsAdapter
        orderBinding.rvHistory.adapter = historyAdapter
        val api = ApiClient.getRetrofit().create(ApiDetails::class.java)
        // A guest's order, found in orders and returns, is asked for with the email or ZIP code that found it.
        (if (intent.hasExtra("contactType")) api.getGuestOrderDetails(ApiParams.getRequestParams(this), intent.getStringExtra("incrementId")!!,
                intent.getStringExtra("contactType")!!, intent.getStringExtra("contactValue")!!)
        else api.getOrderDetails(ApiParams.getRequestParams(this), ApiParams.getCustomerToken(this), intent.getStringExtra("incrementId")!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<OrderDetailsModel>(this, true) {
                    override fun onNext(t: OrderDetailsModel) {
                        super.onNext(t)
                        if (t.success) {
                            orderModel = t
                            title = getString(R.string.order_x, t.incrementId)
                            mContentViewBinding.orderDetails = t
                            orderBinding.setData(t)
                            itemsAdapter.notifyDataSetChanged()
                            totalsAdapter.notifyDataSetChanged()
                            historyAdapter.notifyDataSetChanged()
                            invalidateOptionsMenu()
                        } else {
                            showMessage(t.message)
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showMessage(getString(R.string.something_went_wrong))
                    }
                })
    }

    private fun showMessage(message: String) {
        mToast?.cancel()
        mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        mToast!!.show()
    }

    /** The items ordered on item_order_items rows: name, quantity and row total. */
    val itemsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(DataBindingUtil.inflate<ItemOrderItemsBinding>(layoutInflater, R.layout.item_order_items, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<ItemOrderItemsBinding>(holder.itemView)!!
            val item = orderBinding.mData!!.itemList[position]
            binding.productName.text = item.name
            binding.qty.text = getString(R.string.qty_x, item.qty)
            binding.subTotal.text = item.subTotal
        }

        override fun getItemCount() = orderBinding.mData?.itemList?.size ?: 0
    }

    /** The order's totals on item_order_totals rows: label and amount. */
    val totalsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(DataBindingUtil.inflate<ItemOrderTotalsBinding>(layoutInflater, R.layout.item_order_totals, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<ItemOrderTotalsBinding>(holder.itemView)!!
            binding.label.text = orderBinding.mData!!.totals[position].label
            binding.value.text = orderBinding.mData!!.totals[position].value
        }

        override fun getItemCount() = orderBinding.mData?.totals?.size ?: 0
    }

    /** The order's status history, a status and its date a row. */
    val historyAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(layoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text = orderBinding.mData!!.statusHistory[position].statusLabel
            holder.itemView.findViewById<TextView>(android.R.id.text2)!!.text = orderBinding.mData!!.statusHistory[position].date
        }

        override fun getItemCount() = orderBinding.mData?.statusHistory?.size ?: 0
    }

    /**
     * The menu item is set up once the menu is in place (OrderMenuUpdater, which waits for the
     * order).
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_details, menu)
        orderMenuItem = menu.findItem(R.id.menu_item_order)
        menu.findItem(R.id.menu_item_delivery_chat).isVisible = orderModel != null
        Handler(mainLooper).post(OrderMenuUpdater(this))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_delivery_chat) {
            startActivity(Intent(this, DeliveryChatActivity::class.java).putExtra("incrementId", orderModel!!.incrementId))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Slides the panel (sheet) down by the back layer's height to show the layer, and back up; the
     * menu item's icon shows which way the next tap goes (collapseIcon while the layer is hidden).
     */
    class ExpandHelper(private val context: Context, private val sheet: View, private val backLayer: View,
                       private val interpolator: Interpolator?, private val collapseIcon: Drawable?,
                       private val expandIcon: Drawable?) {

        private var expanded = false

        fun toggle(item: MenuItem) {
            expanded = !expanded
            item.icon = if (expanded) expandIcon else collapseIcon
            sheet.animate().translationY(if (expanded) backLayer.height.toFloat() else 0f).setInterpolator(interpolator)
        }
    }
}
