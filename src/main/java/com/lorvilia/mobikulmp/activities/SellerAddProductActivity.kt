package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.seller.adapter.CategoryAdapter2
import app.seller.databinding.SellerAddProductBinding
import app.seller.drawer.CategorySelectFragment
import app.seller.handlers.SellerAddProductPresenter
import app.seller.model.form.CategoryItem
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData
import com.mbillshop.android.R

class SellerAddProductActivity : BaseActivity(), CategorySelectFragment.CategorySelectListener {

    lateinit var mContentViewBinding: SellerAddProductBinding
    @JvmField var responseData: SellerAddProductResponseData? = null
    lateinit var categoryAdapter: CategoryAdapter2
    var categoryList = ArrayList<CategoryItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_add_product)
        mContentViewBinding.setViewModel(SellerAddProductPresenter(this))
    }

    override fun onCategoriesSelected(categories: ArrayList<CategoryItem>) {
    }

    override fun onCancel() {
    }
}
