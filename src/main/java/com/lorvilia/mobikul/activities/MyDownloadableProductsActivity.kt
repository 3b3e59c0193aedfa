/*
 * Lists the customer's downloadable products. onCreate attaches the adapter and calls retry, which
 * fetches the list; on success it swaps in the new response model and refreshes the adapter. The
 * adapter reads downloadableProducts on every count and bind, so that field is the only source for
 * the rows. A thrown error opens a dialog whose try-again button hands this activity, as a
 * RetryPresenter, to RetryDialogClickListener. A response with success false goes to
 * onFailureResponse instead.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.StringUtils
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityMyDownloadableProductsBinding
import app.databinding.ItemMyDownloadableProductsBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.DialogDismissListener
import app.ui.actions.DownloadableProductsNavigator
import app.ui.actions.RetryDialogClickListener
import app.ui.actions.RetryPresenter
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's downloadable products, loaded on opening, one item_my_downloadable_products row
 * each; a failed load offers to try again.
 */
class MyDownloadableProductsActivity : BaseActivity(), RetryPresenter {

    lateinit var mContentViewBinding: ActivityMyDownloadableProductsBinding

    /**
     * Starts as an empty model so getItemCount has an answer before the first response arrives;
     * each successful load replaces it as a whole.
     */
    var downloadableProducts = DownloadableProductsListResponseModel()

    /**
     * Built once with this activity; each row's order label hands it that product's increment id.
     */
    val navigator = DownloadableProductsNavigator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloadable_products)
        mContentViewBinding.downloadableProductsRv.adapter = downloadableProductsAdapter
        // The first load goes through the same retry path, so opening the screen and retrying send
        // the same request.
        retry()
    }

    override fun retry() {
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .getDownloadableProducts(ApiParams.getRequestParams(this), ApiParams.getCustomerToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<DownloadableProductsListResponseModel>(this, false) {
                    override fun onNext(t: DownloadableProductsListResponseModel) {
                        super.onNext(t)
                        if (t.success) {
                            // Assign before notifying: the adapter counts and binds from this
                            // field, so the reverse order would redraw the old list.
                            downloadableProducts = t
                            downloadableProductsAdapter.notifyDataSetChanged()
                        } else {
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The message comes from ErrorMessageFormatter for the thrown error; the
                        // negative button uses DialogDismissListener.
                        StringUtils.createDialog(AlertDialog.Builder(this@MyDownloadableProductsActivity, R.style.AlertDialogTheme)
                                .setMessage(ErrorMessageFormatter.format(this@MyDownloadableProductsActivity, e))
                                .setPositiveButton(R.string.try_again, RetryDialogClickListener(this@MyDownloadableProductsActivity))
                                .setNegativeButton(R.string.dismiss, DialogDismissListener), this@MyDownloadableProductsActivity)!!.show()
                    }
                })
    }

    /** Each product's name, order (opening it) and status. */
    val downloadableProductsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
                DataBindingUtil.inflate<ItemMyDownloadableProductsBinding>(layoutInflater, R.layout.item_my_downloadable_products, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rows are inflated with DataBindingUtil.inflate, which attaches the binding to the
            // root view, so getBinding finds it here.
            val binding = DataBindingUtil.getBinding<ItemMyDownloadableProductsBinding>(holder.itemView)!!
            val product = downloadableProducts.downloadsList[position]
            binding.productName.text = product.productName
            // The increment id shown through the order_x string is the same value the click passes
            // to the navigator.
            binding.orderId.text = getString(R.string.order_x, product.incrementId)
            // The listener is set again on every bind, so a recycled row always opens the order of
            // the product it now shows.
            binding.orderId.setOnClickListener { navigator.onClickViewOrder(product.incrementId) }
            binding.status.text = product.status
        }

        // The count comes from the current model; it is zero until a load succeeds if the default
        // model's list is empty.
        override fun getItemCount() = downloadableProducts.downloadsList.size
    }
}
