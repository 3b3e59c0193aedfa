/*
 * Shows a paged product list for the catalog type and id passed in the intent. loadMoreProducts
 * requests page pageNumber and, on success, advances the page and hands the reply to bindProducts.
 * The first reply becomes the binding's productsModel and installs the adapter and scroll
 * listener; later replies are appended into that same model. productsAdapter reads its rows
 * straight from productsModel, so the list and the adapter share that one object. A refused or
 * erroring load toasts a message and leaves pageNumber unchanged.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.listeners.CatalogScrollListener
import app.address.listeners.SortOrderComparator
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityCatalogBinding
import app.databinding.ItemCatalogProductListBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The catalog: opened by CatalogNavigator with "catalogType", "catalogTitle" and "catalogId". Its
 * products come a page at a time (CatalogScrollListener asks for the next one); the ways to sort
 * them are kept in their positions' order (SortOrderComparator).
 */
class CatalogActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityCatalogBinding

    // The page the next load asks for; it moves on only once a page has arrived.
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_catalog)
        // "catalogTitle" may be missing, while "catalogType" and "catalogId" must be present
        // because of the !! in loadMoreProducts.
        supportActionBar?.title = intent.getStringExtra("catalogTitle")
        mContentViewBinding.productsRv.layoutManager = LinearLayoutManager(this)
        loadMoreProducts()
    }

    fun loadMoreProducts() {
        // Cleared again in both onNext and onError, so it stays set only while a request is in
        // flight.
        mContentViewBinding.isLoading = true
        // The ApiSubscriber flag is true only while productsModel is null, that is for the first
        // page; later pages pass false.
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .getCatalogProductList(ApiParams.getRequestParams(this), intent.getStringExtra("catalogType")!!, intent.getStringExtra("catalogId")!!, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CatalogProductsResponseModel>(this, mContentViewBinding.productsModel == null) {
                    override fun onNext(t: CatalogProductsResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.isLoading = false
                        if (t.success) {
                            // Advanced before binding and only on success, so the next call asks
                            // for a failed page again.
                            pageNumber++
                            bindProducts(t)
                        } else {
                            mToast?.cancel()
                            mToast = Toast.makeText(this@CatalogActivity, t.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                            // For "customerNotExist" the base class replaces this toast with the
                            // server's message and closes the screen.
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.isLoading = false
                        mToast?.cancel()
                        mToast = Toast.makeText(this@CatalogActivity, ErrorMessageFormatter.format(this@CatalogActivity, e), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                })
    }

    /**
     * The first page sets up the list; a later page is appended to it.
     */
    private fun bindProducts(page: CatalogProductsResponseModel) {
        val productsModel = mContentViewBinding.productsModel
        if (productsModel == null) {
            // Only the first page's sorting options are sorted and kept; a later page's
            // sortingData is not read.
            page.sortingData.sortWith(SortOrderComparator())
            mContentViewBinding.productsModel = page
            mContentViewBinding.productsRv.adapter = productsAdapter
            // Added in this branch alone, so the scroll listener is attached once however many
            // pages arrive.
            mContentViewBinding.productsRv.addOnScrollListener(CatalogScrollListener(this))
        } else {
            productsModel.productList.addAll(page.productList)
            // totalCount follows the latest page received.
            productsModel.totalCount = page.totalCount
            // The start is the size before appending. With 20 products shown and a page of 10, the
            // list grows to 30 and rows 20 to 29 are announced as inserted.
            productsAdapter.notifyItemRangeInserted(productsModel.productList.size - page.productList.size, page.productList.size)
        }
    }

    /** Shows each product's name on an item_catalog_product_list row, which opens the product page. */
    val productsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemCatalogProductListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_catalog_product_list, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The anonymous ViewHolder keeps no binding, so the row's binding is read back from
            // its view.
            DataBindingUtil.getBinding<ItemCatalogProductListBinding>(holder.itemView)!!.productName.text = mContentViewBinding.productsModel!!.productList[position].name
            // adapterPosition is read at tap time rather than bind time, so the product opened is
            // the one the row shows when tapped.
            holder.itemView.setOnClickListener {
                startActivity((application as MobikulApplication).getProductDetailsExtendedIntent(this@CatalogActivity)
                        .putExtra("productId", mContentViewBinding.productsModel!!.productList[holder.adapterPosition].id))
            }
        }

        // Zero until the first page sets productsModel, so the list is empty before then.
        override fun getItemCount() = mContentViewBinding.productsModel?.productList?.size ?: 0
    }
}
