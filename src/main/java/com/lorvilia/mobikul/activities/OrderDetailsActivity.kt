package com.lorvilia.mobikul.activities

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Interpolator
import androidx.databinding.DataBindingUtil
import app.address.listeners.OrderMenuUpdater
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityOrderDetailsBinding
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
 */
class OrderDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityOrderDetailsBinding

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
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .getOrderDetails(ApiParams.getRequestParams(this), ApiParams.getCustomerToken(this), intent.getStringExtra("incrementId")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<OrderDetailsModel>(this, true) {
                    override fun onNext(t: OrderDetailsModel) {
                        super.onNext(t)
                        if (t.success) {
                            orderModel = t
                            mContentViewBinding.orderDetails = t
                            invalidateOptionsMenu()
                        } else {
                            onFailureResponse(t)
                        }
                    }
                })
    }

    /**
     * The menu item is set up once the menu is in place (OrderMenuUpdater, which waits for the
     * order).
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_details, menu)
        orderMenuItem = menu.findItem(R.id.menu_item_order)
        Handler(mainLooper).post(OrderMenuUpdater(this))
        return true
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
