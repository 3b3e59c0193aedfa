package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.listeners.OpenPlayStoreListener
import app.address.listeners.RetryRefreshListener
import app.address.listeners.SwipeRefreshListener
import app.common.FormHelpers
import app.common.StringUtils
import app.common.fragments.CartBottomSheet
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityHomeBinding
import app.databinding.FeaturedCategoryBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.CatalogNavigator
import app.ui.actions.DialogDismissListener
import app.ui.actions.HomeLocationListener
import app.ui.actions.ProductAdapter
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The launcher screen. Its navigation view shows the drawer that the application makes, so the
 * marketplace build shows the seller drawer here. Opening and pulling down load the home page: its
 * featured categories, which open the catalog, and the store's app version, which prompts an update
 * when it is not this one. The delivery address opens SelectLocationActivity.
 */
class HomeActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityHomeBinding

    /**
     * Set by HomeLocationListener on its first location request and reused after that.
     */
    var locationManager: LocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        supportFragmentManager.beginTransaction()
                .replace(R.id.navigation_view, (application as MobikulApplication).createDrawerFragment())
                .commit()
        mContentViewBinding.swipeRefresh.setOnRefreshListener(SwipeRefreshListener(this))
        mContentViewBinding.rvHomeContainer.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.rvHomeContainer.adapter = featuredCategoriesAdapter
        mContentViewBinding.addressDisplayTv.setOnClickListener { startActivityForResult(Intent(this, SelectLocationActivity::class.java), 1012) }
        mContentViewBinding.setCallback(HomeLocationListener(this))
        updateAddressView()
        // With no delivery location stored yet, one location fix supplies it.
        if (ApiParams.getAddressLine(this).isEmpty()) {
            mContentViewBinding.mCallback!!.requestLocation()
        }
        loadHomePageData()
    }

    /**
     * The cart button shows the cart sheet; a signed-in customer also has the wish-list button.
     */
    override fun onResume() {
        super.onResume()
        mContentViewBinding.cartBtn.setOnClickListener { CartBottomSheet().show(supportFragmentManager, CartBottomSheet::class.java.simpleName) }
        mContentViewBinding.wishListBtn.setOnClickListener { startActivity(Intent(this, MyWishListActivity::class.java)) }
        mContentViewBinding.wishListBtn.visibility = if (ApiParams.isLoggedIn(this)) View.VISIBLE else View.GONE
    }

    /**
     * 1012: a location was chosen on SelectLocationActivity; 1013: the location settings were
     * turned on, so the fix is asked for again, or left off, so the address says the location is
     * unavailable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1012 -> {
                    updateAddressView()
                    reloadData()
                }
                1013 -> mContentViewBinding.mCallback!!.requestLocation()
            }
        } else if (requestCode == 1013) {
            mContentViewBinding.mCallback!!.showLocationError()
        }
    }

    /**
     * The answer to the location permission HomeLocationListener asks for (34): granted, the fix is
     * asked for again; refused, the address says the location is unavailable.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 34) {
            if (grantResults.firstOrNull() == android.content.pm.PackageManager.PERMISSION_GRANTED) mContentViewBinding.mCallback!!.requestLocation()
            else mContentViewBinding.mCallback!!.showLocationError()
        }
    }

    fun loadHomePageData() {
        mHashIdentifier = FormHelpers.generateHash("getHomePageData" + ApiParams.getStoreId(this))
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .getHomePageData(ApiParams.getRequestParams(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<HomePageDataModel>(this, false) {
                    override fun onNext(t: HomePageDataModel) {
                        super.onNext(t)
                        mContentViewBinding.swipeRefresh.isRefreshing = false
                        if (t.success) {
                            bindHomePageData(t)
                        } else {
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.swipeRefresh.isRefreshing = false
                        // A home page unchanged since it was last loaded (HTTP 304) comes from the
                        // offline cache.
                        val response = instance.getCachedResponse(mHashIdentifier)
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                            bindHomePageData(mGson.fromJson(response, HomePageDataModel::class.java))
                            return
                        }
                        showDialog(ErrorMessageFormatter.format(this@HomeActivity, e)!!, R.string.try_again, RetryRefreshListener(this@HomeActivity))
                    }
                })
    }

    fun bindHomePageData(data: HomePageDataModel) {
        mContentViewBinding.setData(data)
        featuredCategoriesAdapter.notifyDataSetChanged()
        mContentViewBinding.productsRv.adapter = ProductAdapter(this, data.productList)
        if (data.appVersion.isNotEmpty() && data.appVersion != packageManager.getPackageInfo(packageName, 0).versionName) {
            showDialog(getString(R.string.update_available), R.string.update, OpenPlayStoreListener(this))
        }
    }

    private fun showDialog(message: String, positiveButton: Int, positiveClickListener: android.content.DialogInterface.OnClickListener) {
        StringUtils.createDialog(AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(positiveButton, positiveClickListener)
                .setNegativeButton(R.string.dismiss, DialogDismissListener), this)!!.show()
    }

    /**
     * The featured categories of the loaded home page, each on an item_featured_category card.
     */
    val featuredCategoriesAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(DataBindingUtil.inflate<FeaturedCategoryBinding>(layoutInflater,
                        R.layout.item_featured_category, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<FeaturedCategoryBinding>(holder.itemView)!!
            binding.setCategory(mContentViewBinding.mData!!.featuredCategories[position])
            binding.setCategoryClickHandler(CatalogNavigator(this@HomeActivity))
            binding.executePendingBindings()
        }

        override fun getItemCount() = mContentViewBinding.mData?.featuredCategories?.size ?: 0
    }

    /**
     * Shows the delivery address kept in ApiParams.
     */
    fun updateAddressView() {
        mContentViewBinding.setAddress(ApiParams.getAddressLine(this))
    }

    fun reloadData() {
        loadHomePageData()
    }

    fun refresh() {
        loadHomePageData()
    }
}
