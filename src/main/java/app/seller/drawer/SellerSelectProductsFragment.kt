package app.seller.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.common.FormHelpers
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.FragmentSellerSelectProductsBinding
import app.seller.databinding.ItemSellerAddProductBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.ProductCollectionData
import com.lorvilia.mobikulmp.models.seller.SellerProductListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Picks the seller's products to link to the product on the form, of the kind in the argument
 * "type" ("related", "upsell" or "crosssell"): every page of the seller's products but the one
 * on the form, checked while chosen; confirm keeps the checked ids in the product's
 * linkedProductIds under that kind and lists their names in the form's section of that kind.
 */
class SellerSelectProductsFragment : DialogFragment() {

    lateinit var binding: FragmentSellerSelectProductsBinding
    lateinit var host: SellerAddProductActivity
    val products = ArrayList<ProductCollectionData>()
    /** How many products the pages received so far held, the one on the form included. */
    var received = 0
    lateinit var chosenIds: ArrayList<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_select_products, container, false)
        host = requireActivity() as SellerAddProductActivity
        val type = requireArguments().getString("type")!!
        val productData = host.responseData!!.productData!!
        chosenIds = ArrayList(productData.linkedProductIds?.get(type).orEmpty())
        binding.titleText.setText(when (type) {
            "related" -> R.string.related_products
            "upsell" -> R.string.upsell_products
            else -> R.string.cross_sell_products
        })
        binding.productsRv.adapter = productsAdapter
        binding.confirmButton.setOnClickListener {
            productData.linkedProductIds = (productData.linkedProductIds ?: HashMap()).apply { put(type, chosenIds) }
            host.findViewById<TextView>(when (type) {
                "related" -> R.id.related_products_chosen
                "upsell" -> R.id.upsell_products_chosen
                else -> R.id.cross_sell_products_chosen
            })!!.text = products.filter { chosenIds.contains(it.productId.toString()) }.joinToString("\n") { it.name }
            dismiss()
        }
        load(1)
        return binding.root
    }

    /**
     * Loads a page of the seller's products; an unchanged page (HTTP 304) is the copy kept from its
     * last load, and another failure is told in a toast.
     */
    fun load(page: Int) {
        host.mHashIdentifier = FormHelpers.generateHash("getSellerProductList${ApiParams.getStoreId(host)}${ApiParams.getCustomerToken(host)}$page")
        ApiClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerProductList(ApiParams.getStoreId(host), ApiParams.getCustomerToken(host), page, "", "", "", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerProductListResponseData>(host, false) {
                    override fun onNext(responseData: SellerProductListResponseData) {
                        super.onNext(responseData)
                        addPage(responseData, page)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        val cachedResponse = BaseActivity.instance.getCachedResponse(host.mHashIdentifier)
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && cachedResponse.isNotBlank()) {
                            addPage(BaseActivity.mGson.fromJson(cachedResponse, SellerProductListResponseData::class.java), page)
                        } else {
                            Toast.makeText(host, ErrorMessageFormatter.format(host, e), Toast.LENGTH_LONG).show()
                        }
                    }
                })
    }

    /** Lists the page's products and asks for the next page while there is one. */
    fun addPage(responseData: SellerProductListResponseData, page: Int) {
        val pageProducts = responseData.productList.orEmpty()
        received += pageProducts.size
        products.addAll(pageProducts.filter { it.productId != host.productId })
        productsAdapter.notifyDataSetChanged()
        if (pageProducts.isNotEmpty() && received < responseData.totalCount) {
            load(page + 1)
        }
    }

    /** A check box for each product, checked while it is chosen. */
    val productsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row: ItemSellerAddProductBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_seller_add_product, parent, false)
            return object : RecyclerView.ViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val checkBox = DataBindingUtil.getBinding<ItemSellerAddProductBinding>(holder.itemView)!!.checkBox
            val productId = products[position].productId.toString()
            checkBox.setOnCheckedChangeListener(null)
            checkBox.text = products[position].name
            checkBox.isChecked = chosenIds.contains(productId)
            checkBox.setOnCheckedChangeListener { _, checked -> if (checked) chosenIds.add(productId) else chosenIds.remove(productId) }
        }
    }
}
