/*
 * Shows one seller order, named by the incrementId extra, in two parts: an items fragment with the
 * items, totals and order actions, and a list of the order's credit memos. onCreate builds both
 * parts and then starts the load. callApi fetches the order, and bindOrderDetails pushes it into
 * the fragment's binding, the refunds binding and both row lists. The refunds adapter reads its
 * rows from the order held by refundsBinding, so it stays empty until a bind. callApi runs again
 * after a credit memo form reports success, which redraws everything from the fresh order.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FormHelpers
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivitySellerOrderDetailsBinding
import app.seller.databinding.ItemSellerOrderRefundsBinding
import app.seller.drawer.CreditMemoDetailsBottomSheetFragment
import app.seller.databinding.OrderDetailsBinding
import app.seller.drawer.ItemSellerOrderedFragment
import app.seller.handlers.OrderActionHandler
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The details of the order in "incrementId": its items tab (ItemSellerOrderedFragment) with the
 * order's actions, and its refunds view.
 */
class SellerOrderDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivitySellerOrderDetailsBinding

    lateinit var refundsBinding: OrderDetailsBinding

    /**
     * Created with the activity. Its contentBinding is written on every bind, so the fragment must
     * have made its view by the time a response arrives.
     */
    val itemsFragment = ItemSellerOrderedFragment()

    lateinit var incrementId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_order_details)
        // The extra is required: without it the non-null assertion throws and the activity cannot
        // start.
        incrementId = intent.getStringExtra("incrementId")!!
        // Inflated with attachToRoot true into the parent of the items container, so the refunds
        // view sits beside the fragment's container in the same layout.
        refundsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_seller_refunds, mContentViewBinding.orderItemsContainer.parent as ViewGroup, true)
        refundsBinding.itemList.layoutManager = LinearLayoutManager(this)
        // The adapter reports zero rows until an order has been set on refundsBinding.
        refundsBinding.itemList.adapter = refundsAdapter
        // The fragment is added before the first request is sent, because bindOrderDetails needs
        // its binding.
        supportFragmentManager.beginTransaction().add(R.id.order_items_container, itemsFragment).commit()
        callApi()
    }

    /**
     * Loads the order, at the start and again once an order action is done.
     */
    fun callApi() {
        // The cache key adds the order's incrementId to the store id and token, so each order has
        // its own cached response.
        mHashIdentifier = FormHelpers.generateHash("getSellerOrderDetails" + ApiParams.getStoreId(this) + ApiParams.getCustomerToken(this) + incrementId)
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getSellerOrderDetails(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), incrementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerOrderDetailsModel>(this, true) {
                    override fun onNext(orderDetails: SellerOrderDetailsModel) {
                        super.onNext(orderDetails)
                        if (orderDetails.success) {
                            bindOrderDetails(orderDetails)
                        } else {
                            onFailureResponse(orderDetails)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // An order unchanged since it was last loaded (HTTP 304) is shown again
                        // from the offline cache.
                        val response = BaseActivity.instance.getCachedResponse(mHashIdentifier)
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                            bindOrderDetails(BaseActivity.mGson.fromJson(response, SellerOrderDetailsModel::class.java))
                            return
                        }
                        mToast?.cancel()
                        mToast = Toast.makeText(this@SellerOrderDetailsActivity, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }

    fun bindOrderDetails(orderDetails: SellerOrderDetailsModel) {
        // A new action handler is built on every bind, tied to the fragment and to this order's
        // incrementId.
        itemsFragment.contentBinding.setHandler(OrderActionHandler(itemsFragment, incrementId))
        itemsFragment.contentBinding.setOrderDetails(orderDetails)
        refundsBinding.setOrder(orderDetails)
        // setOrder alone does not refresh the list, so the adapter is told its whole data set
        // changed; the row count is then read again from the new order's credit memo list.
        refundsAdapter.notifyDataSetChanged()
        // Each item becomes three texts in order: its name, its quantity in the qty_x string and
        // its price. A null orderData gives an empty list and so no rows.
        itemsFragment.contentBinding.orderItemsRv.adapter = TextRowsAdapter(R.layout.item_order_items,
                orderDetails.orderData?.items.orEmpty().map { listOf(it.name, getString(R.string.qty_x, it.qty), it.price) })
        // Each total becomes a pair of texts, its label and its value.
        itemsFragment.contentBinding.orderTotalsRv.adapter = TextRowsAdapter(R.layout.item_order_totals,
                orderDetails.orderData?.totals.orEmpty().map { listOf(it.label, it.value) })
    }

    /** Rows on the given row layout whose text views show the texts of a row in order: the order's items, its totals. */
    inner class TextRowsAdapter(val layout: Int, val texts: List<List<String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Any binding type is accepted, since the row is filled through its child views and not
         * through binding variables.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Text i goes to child i of the row's root, so the row layout needs a TextView at each
            // position a text uses; an item row [name, qty, price] fills children 0, 1 and 2.
            texts[position].forEachIndexed { i, text -> ((holder.itemView as ViewGroup).getChildAt(i) as TextView).text = text }
        }

        override fun getItemCount() = texts.size
    }

    /** The order's credit memos on item_seller_order_refunds rows; a tap shows one's details. */
    val refundsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemSellerOrderRefundsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_seller_order_refunds, parent, false)
            (binding.root as LinearLayout).addView(TextView(this@SellerOrderDetailsActivity))
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This runs only while the count is above zero, and the count is above zero only once
            // an order has been set, so order is not null here.
            val creditMemoId = refundsBinding.order!!.creditMemoList[position].id
            ((holder.itemView as LinearLayout).getChildAt(0) as TextView).text = getString(R.string.refund) + " #" + creditMemoId
            // The click listener is set again on each bind, so a recycled row opens the memo it
            // now shows.
            holder.itemView.setOnClickListener {
                val sheet = CreditMemoDetailsBottomSheetFragment()
                sheet.arguments = Bundle()
                // The bottom sheet receives the order's incrementId and the memo id as string
                // arguments.
                sheet.arguments!!.putString("incrementId", incrementId)
                sheet.arguments!!.putString("creditMemoId", creditMemoId)
                sheet.show(supportFragmentManager, CreditMemoDetailsBottomSheetFragment::class.java.simpleName)
            }
        }

        // Zero while no order has been bound.
        override fun getItemCount() = refundsBinding.order?.creditMemoList?.size ?: 0
    }

    /**
     * A credit memo created from the form (request 1015) changes the order, so it is loaded again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {
            callApi()
        }
    }
}
