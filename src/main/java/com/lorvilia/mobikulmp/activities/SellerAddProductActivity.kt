/*
 * Runs the product form for adding or editing a product, with productId from the intent deciding
 * which. onCreate binds the presenter and the touch listeners, then calls reload. reload's answer,
 * or on a 304 the cached copy, goes to bindForm, which stores it in responseData and fills the
 * adapters, spinners and fields from its productData. From then on productData is the shared
 * state: the status buttons, the category picker callbacks and onActivityResult write into it, and
 * saveProduct sends it. responseData is null until the first bindForm, so onCategoriesSelected and
 * saveProduct must not run before the form has loaded, while the status listener and
 * onActivityResult skip their work until then.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import app.common.FormHelpers
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.marketplace.listeners.ProductFormFocusTouchListener
import app.marketplace.listeners.ProductKeyboardDismissTouchListener
import app.marketplace.listeners.ProductPageTouchListener
import app.marketplace.listeners.ProductScrollTouchListener
import app.marketplace.listeners.SellerAddProductAttributeListener
import app.marketplace.listeners.SellerAddProductDialogListener
import app.marketplace.listeners.SellerAddProductSaveListener
import app.marketplace.listeners.SellerAddProductTouchListener
import app.marketplace.listeners.SellerAddProductTypeListener
import app.marketplace.listeners.StockStatusSpinnerListener
import app.marketplace.listeners.TaxClassSpinnerListener
import app.marketplace.listeners.VisibilitySpinnerListener
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.adapter.CategoryAdapter
import app.seller.adapters.LinkListAdapter
import app.seller.adapters.ProductImageAdapter
import app.seller.adapters.SampleListAdapter
import app.seller.databinding.SellerAddProductBinding
import app.seller.drawer.CategorySelectFragment
import app.seller.handlers.SellerAddProductPresenter
import app.seller.model.form.CategoryItem
import app.ui.actions.DialogDismissListener
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Adds a product, or edits the one whose id is in the extra "productId": loads the form's options
 * and the product (reload), lets the seller fill it in, choose its categories in
 * CategorySelectFragment, add its images and linked products (SellerSelectProductsFragment) and
 * save it (SellerAddProductPresenter.onClickSaveProduct, saveProduct).
 */
class SellerAddProductActivity : BaseActivity(), CategorySelectFragment.CategorySelectListener {

    companion object {
        /** The request of the image picker that onClickAddImage opens. */
        const val PICK_IMAGE_REQUEST = 1020
    }

    lateinit var mContentViewBinding: SellerAddProductBinding
    @JvmField var responseData: SellerAddProductResponseData? = null
    /** The chosen categories, shown as chips. */
    lateinit var categoryAdapter: CategoryAdapter
    /** The category tree; a category is checked while it is chosen. */
    var categoryList = ArrayList<CategoryItem>()
    /** The product edited; 0 adds a new one. */
    var productId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_add_product)
        mContentViewBinding.setViewModel(SellerAddProductPresenter(this))
        // Read once here. reload's request and cache key and saveProduct's request all use this
        // value.
        productId = intent.getIntExtra("productId", 0)
        mContentViewBinding.setProductId(productId)
        setTitle(if (productId == 0) R.string.add_new_product else R.string.edit_product)
        // Starts empty; onCategoriesSelected fills its id and name lists once the form has loaded.
        categoryAdapter = CategoryAdapter(ArrayList())
        mContentViewBinding.categoryRv.adapter = categoryAdapter
        mContentViewBinding.featuredProductSp.adapter = ArrayAdapter.createFromResource(this, R.array.featured_product_options, android.R.layout.simple_spinner_dropdown_item)
        // A touch outside the text fields hides the keyboard.
        mContentViewBinding.mainContainer.setOnTouchListener(ProductPageTouchListener(this))
        mContentViewBinding.scrollView.setOnTouchListener(ProductScrollTouchListener(this))
        mContentViewBinding.attributeSetSp.setOnTouchListener(SellerAddProductTouchListener(this))
        mContentViewBinding.productTypeSp.setOnTouchListener(ProductFormFocusTouchListener(this))
        mContentViewBinding.stockAvailabilitySp.setOnTouchListener(ProductKeyboardDismissTouchListener(this))
        // The status choice of an existing product: 1 enabled, 2 disabled.
        mContentViewBinding.statusRg.setOnCheckedChangeListener { _, _ ->
            responseData?.productData?.status = if (mContentViewBinding.statusEnabledRb.isChecked) 1 else 2
        }
        // Set to true before reload. Each callback of reload and saveProduct sets it back to false
        // when its answer or failure arrives.
        mContentViewBinding.setIsEditable(true)
        reload()
    }

    /**
     * Loads the form; an unchanged form (HTTP 304) shows the copy kept from its last load, and any
     * other failure offers to try again (SellerAddProductDialogListener).
     */
    fun reload() {
        // The key covers the request name, store, customer token and productId. Each product's
        // form is therefore cached separately, and a new product (0) has a key of its own.
        mHashIdentifier = FormHelpers.generateHash("getSellerAddProductData${ApiParams.getStoreId(this)}${ApiParams.getCustomerToken(this)}$productId")
        ApiClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerAddProductData(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerAddProductResponseData>(this, false) {
                    override fun onNext(responseData: SellerAddProductResponseData) {
                        super.onNext(responseData)
                        mContentViewBinding.setIsEditable(false)
                        if (responseData.success) {
                            bindForm(responseData)
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setIsEditable(false)
                        val cachedResponse = instance.getCachedResponse(mHashIdentifier)
                        // A 304 with nothing cached, any other HTTP code and any error that is not
                        // HTTP all fall through to the try-again dialog.
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && cachedResponse.isNotBlank()) {
                            bindForm(mGson.fromJson(cachedResponse, SellerAddProductResponseData::class.java))
                            return
                        }
                        // The dialog is not cancelable, so the try-again button is the only way to
                        // close it.
                        mCustomDialog = AlertDialog.Builder(this@SellerAddProductActivity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessageFormatter.format(this@SellerAddProductActivity, e))
                                .setCancelable(false)
                                .setPositiveButton(R.string.try_again, SellerAddProductDialogListener(this@SellerAddProductActivity))
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }

    /**
     * Shows the loaded form: the chosen categories, the samples, the spinners at the product's
     * values (the tax class and visibility lists start with an entry of their own), then the fields.
     */
    fun bindForm(responseData: SellerAddProductResponseData) {
        // Stored before any other step, because onCategoriesSelected below writes the chosen ids
        // through responseData.
        this.responseData = responseData
        // The form needs product data even for a new product; a null productData throws here.
        val productData = responseData.productData!!
        // Null lists are replaced with empty ones so that the adapters below, onActivityResult and
        // onCategoriesSelected have a list to write into.
        if (productData.categoryIds == null) {
            productData.categoryIds = ArrayList()
        }
        if (productData.sampleData == null) {
            productData.sampleData = ArrayList()
        }
        if (productData.linkData == null) {
            productData.linkData = ArrayList()
        }
        if (productData.images == null) {
            productData.images = ArrayList()
        }
        val categories = responseData.categories ?: ArrayList()
        // The flattening goes only one level deep: each top-level category and its direct
        // children. Ids are compared as strings, so category 12 is checked when categoryIds holds
        // "12".
        for (category in categories.flatMap { listOf(it) + it.children }) {
            category.checked = productData.categoryIds!!.contains(category.categoryId.toString())
        }
        // Takes the same path as a confirmed picker, which rebuilds the chips and writes the
        // checked ids back to productData.
        onCategoriesSelected(categories)
        mContentViewBinding.samplesRv.adapter = SampleListAdapter(this, productData.sampleData!!)
        mContentViewBinding.linksRv.adapter = LinkListAdapter(productData.linkData!!)
        mContentViewBinding.productImageRv.adapter = ProductImageAdapter(productData.images!!)
        // A value missing from the list gives index -1, which bindSpinner turns into 0, the first
        // entry.
        bindSpinner(mContentViewBinding.attributeSetSp, responseData.allowedAttributes!!.map { it.label },
                responseData.allowedAttributes!!.indexOfFirst { it.value == productData.attributeSetId }, SellerAddProductAttributeListener(this))
        bindSpinner(mContentViewBinding.productTypeSp, responseData.allowedTypes!!.map { it.label },
                responseData.allowedTypes!!.indexOfFirst { it.value == productData.type }, SellerAddProductTypeListener(this))
        // The option whose value is "1" stands for in stock. A product in stock selects it, and
        // one out of stock selects the first option with any other value.
        bindSpinner(mContentViewBinding.stockAvailabilitySp, responseData.inventoryAvailabilityOptions!!.map { it.label },
                responseData.inventoryAvailabilityOptions!!.indexOfFirst { (it.value == "1") == productData.isInStock }, StockStatusSpinnerListener(this))
        // The entry added before the labels shifts every index by one, hence the + 1. A tax class
        // at index 2 of taxOptions is shown at 3, and a tax class not found gives -1 + 1 = 0, the
        // None entry.
        bindSpinner(mContentViewBinding.taxClassSp, listOf(getString(R.string.none)) + responseData.taxOptions!!.map { it.label },
                responseData.taxOptions!!.indexOfFirst { it.value == productData.taxClassId } + 1, TaxClassSpinnerListener(this))
        // The same shift applies here: a visibility not found selects the please-select entry.
        bindSpinner(mContentViewBinding.visibilitySp, listOf(getString(R.string.please_select)) + responseData.visibilityOptions!!.map { it.label },
                responseData.visibilityOptions!!.indexOfFirst { it.value == productData.visibility } + 1, VisibilitySpinnerListener(this))
        mContentViewBinding.setProductResponse(responseData)
    }

    /**
     * Replaces the spinner's adapter on every call, so a later bindForm rebuilds the options from
     * the new answer. The listener is attached after the selection is set.
     */
    private fun bindSpinner(spinner: AppCompatSpinner, labels: List<String>, selection: Int, listener: AdapterView.OnItemSelectedListener) {
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, labels)
        spinner.setSelection(maxOf(selection, 0))
        spinner.onItemSelectedListener = listener
    }

    /**
     * Sends the product; it closes the screen once saved, and a failure offers to try again
     * (SellerAddProductSaveListener).
     */
    fun saveProduct() {
        // The answer is not kept as the form's offline copy.
        mHashIdentifier = ""
        // Both !! need a loaded form. The product data is sent with whatever the fields, spinners
        // and listeners have written into it.
        ApiClient.getRetrofit().create(MpApiDetails::class.java)
                .saveProduct(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), productId, responseData!!.productData!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(this, false) {
                    override fun onNext(response: BaseModel) {
                        super.onNext(response)
                        mContentViewBinding.setIsEditable(false)
                        if (response.success) {
                            // The toast is shown before finish, so the message stays on screen
                            // after the screen closes.
                            mToast = Toast.makeText(this@SellerAddProductActivity, response.message, Toast.LENGTH_SHORT)
                            mToast!!.show()
                            finish()
                        } else {
                            onFailureResponse(response)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setIsEditable(false)
                        // Unlike reload's dialog, this one is cancelable and has a dismiss button,
                        // so the seller can go back to the form with its data unchanged and save
                        // again later.
                        mCustomDialog = AlertDialog.Builder(this@SellerAddProductActivity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessageFormatter.format(this@SellerAddProductActivity, e))
                                .setPositiveButton(R.string.try_again, SellerAddProductSaveListener(this@SellerAddProductActivity))
                                .setNegativeButton(R.string.dismiss, DialogDismissListener)
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }

    /** The image picked (onClickAddImage) joins the product's images. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data has no uri and is ignored, as is any result
        // that arrives before the form has loaded.
        val uri = data?.data
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && uri != null && responseData != null) {
            // The whole file is read into memory. If the stream cannot be opened, the image is
            // dropped without any message.
            val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
            val images = responseData!!.productData!!.images!!
            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            images.add(Base64.encodeToString(bytes, Base64.NO_WRAP))
            // The new image is the last one: with 3 images before the add, it is inserted at 4 - 1
            // = 3.
            mContentViewBinding.productImageRv.adapter!!.notifyItemInserted(images.size - 1)
        }
    }

    /**
     * After the base handling, shows an error dialog with the response's message. Every response
     * passed here is cast to BaseModel, so a response of any other type throws ClassCastException.
     */
    override fun onFailureResponse(response: Any) {
        super.onFailureResponse(response)
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.error)
                .setMessage((response as BaseModel).message)
                .setPositiveButton(R.string.ok, DialogDismissListener)
                .create()
        mCustomDialog?.show()
    }

    /**
     * The checked categories become the chosen ones: the chips and the product's category ids.
     */
    override fun onCategoriesSelected(categories: ArrayList<CategoryItem>) {
        // Keeps the tree that onCancel later brings back in line with the chosen ids.
        categoryList = categories
        // Both lists are cleared and refilled, so a category unchecked in the picker loses its
        // chip.
        categoryAdapter.categoryIds.clear()
        categoryAdapter.categoryNames.clear()
        // Flattens one level deep, as bindForm does. Ids and names are added in tree order, and a
        // null title shows as an empty chip label.
        for (category in categories.flatMap { listOf(it) + it.children }.filter { it.checked }) {
            categoryAdapter.categoryIds.add(category.categoryId.toString())
            categoryAdapter.categoryNames.add(category.title.orEmpty())
        }
        // A copy is stored, so the next clear of categoryIds does not empty the product's list.
        // This line needs responseData, so the picker must not confirm before the form has loaded.
        responseData!!.productData!!.categoryIds = ArrayList(categoryAdapter.categoryIds)
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * The picker has closed (after a confirm too): the checks follow the chosen categories again,
     * so what was checked without confirming is dropped, and the screen's title is back.
     */
    override fun onCancel() {
        for (category in categoryList.flatMap { listOf(it) + it.children }) {
            // Uses the same string comparison as bindForm: a category ends up checked exactly when
            // its id is among the chips.
            category.checked = categoryAdapter.categoryIds.contains(category.categoryId.toString())
        }
        supportActionBar?.title = title
    }
}
