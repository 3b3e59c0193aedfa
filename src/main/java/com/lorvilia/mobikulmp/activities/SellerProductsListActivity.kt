/*
 * Lists the seller's products page by page, filtered by the name, status and date range held in
 * the handler. loadProducts requests the current page with those filters. A received page moves
 * page on and goes to bindProducts; a failed one shows a dialog that closes only through its
 * button. reloadProducts starts over from page one by clearing the accumulated list, the page
 * number and the scroll listeners; it runs on each return to the activity and for a new filter.
 * The products adapter reads every row from the handler's accumulated list.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.marketplace.listeners.SellerProductsDialogListener
import app.marketplace.listeners.SellerProductsScrollListener
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivitySellerProductsBinding
import app.seller.databinding.ItemSellerProductBinding
import app.seller.drawer.SellerProductFilterFragment
import app.seller.handlers.SellerProductsHandler
import app.seller.model.holder.ProductViewHolder
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.models.seller.SellerProductListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.common.R as CommonR

/**
 * The seller's products, a page at a time (SellerProductsScrollListener asks for the next one);
 * a failed page offers to try again (SellerProductsDialogListener).
 */
class SellerProductsListActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivitySellerProductsBinding

    /**
     * Holds the filter values, the loading flag and the accumulated product list;
     * productListResponse is null until the first page of the current load sequence is bound.
     */
    val viewModel = SellerProductsHandler()

    /** The last page received: its totalCount is the number of products in all. */
    lateinit var productListData: SellerProductListResponseData

    // The page the next load asks for; it moves on only once a page has arrived.
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_products)
        supportActionBar?.title = getString(R.string.seller_products)
        mContentViewBinding.sellerProductsRv.layoutManager = LinearLayoutManager(this)
        loadProducts()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_seller_products, menu)
        return true
    }

    /** The filter item opens the products filter dialog. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_filter) {
            // The filter dialog is tagged with its class's simple name.
            SellerProductFilterFragment().show(supportFragmentManager, SellerProductFilterFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun loadProducts() {
        // Set before the request and cleared in either outcome.
        viewModel.isLoading = true
        // The current filter values are sent with every page request.
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getSellerProductList(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), page, viewModel.productName,
                        viewModel.status, viewModel.fromDate, viewModel.toDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerProductListResponseData>(this, viewModel.productListResponse == null) {
                    override fun onNext(responseData: SellerProductListResponseData) {
                        super.onNext(responseData)
                        viewModel.isLoading = false
                        if (responseData.success) {
                            // page moves on only for a successful page. After an error it stays,
                            // so trying again asks for the same page.
                            page++
                            bindProducts(responseData)
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewModel.isLoading = false
                        // Every error ends in this dialog, and no cached response is looked up.
                        // Because it is not cancelable, back presses and outside taps leave it
                        // open.
                        mCustomDialog = AlertDialog.Builder(this@SellerProductsListActivity, CommonR.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessageFormatter.format(this@SellerProductsListActivity, e))
                                .setCancelable(false)
                                .setPositiveButton(R.string.try_again, SellerProductsDialogListener(this@SellerProductsListActivity))
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }

    /** Back from a product's form: the list is loaded again, with the product as saved. */
    override fun onRestart() {
        super.onRestart()
        // This runs on any return to the stopped activity, not only from the product form.
        reloadProducts()
    }

    /** Loads the list again from its first page (after an edit or with a new filter). */
    fun reloadProducts() {
        // Clearing the accumulated list makes the next bind take the first-page branch.
        viewModel.productListResponse = null
        page = 1
        // Old scroll listeners are removed so that the first-page branch adds exactly one again.
        mContentViewBinding.sellerProductsRv.clearOnScrollListeners()
        loadProducts()
    }

    /**
     * The first page sets up the list; a later page is appended to it.
     */
    fun bindProducts(responseData: SellerProductListResponseData) {
        // Kept for every page, first or later.
        productListData = responseData
        val productListResponse = viewModel.productListResponse
        if (productListResponse == null) {
            viewModel.productListResponse = responseData
            // The same adapter object is set again on each first page; its rows now come from the
            // new list.
            mContentViewBinding.sellerProductsRv.adapter = productsAdapter
            mContentViewBinding.sellerProductsRv.addOnScrollListener(SellerProductsScrollListener(this))
        } else {
            // Later pages are appended to the first page's list, which the adapter reads.
            productListResponse.productList!!.addAll(responseData.productList!!)
            productListResponse.totalCount = responseData.totalCount
            // With 15 products shown and 15 arriving, the list holds 30 and rows 15 to 29 are
            // inserted.
            productsAdapter.notifyItemRangeInserted(productListResponse.productList!!.size - responseData.productList!!.size, responseData.productList!!.size)
        }
    }

    /** Shows each product's name on an item_seller_product row; a tap opens the product's form. */
    val productsAdapter = object : RecyclerView.Adapter<ProductViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            val binding: ItemSellerProductBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_seller_product, parent, false)
            return ProductViewHolder(binding.root)
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            // Rows read the accumulated list directly; getItemCount is zero while that list is
            // null.
            val product = viewModel.productListResponse!!.productList!![position]
            holder.binding!!.label.text = product.name
            holder.itemView.setOnClickListener {
                // The product form's intent comes from the application and carries the product's
                // id in the productId extra; coming back from it calls onRestart, which reloads
                // the list.
                startActivity((application as MobikulApplication).getSellerAddProductIntent(this@SellerProductsListActivity).putExtra("productId", product.productId))
            }
        }

        override fun getItemCount() = viewModel.productListResponse?.productList?.size ?: 0
    }
}
