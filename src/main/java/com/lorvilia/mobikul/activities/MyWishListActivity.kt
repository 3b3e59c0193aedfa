/*
 * Loads the wish list once, in onCreate, and hands its items to a new MyWishListRvAdapter. Before
 * the request, mHashIdentifier is set to a hash built from the access token, and onError uses it
 * to look up a cached response. An HTTP 304 with a non-blank cached body rebuilds the list from
 * that JSON; any other error shows a long toast. The cart and share buttons are wired before the
 * load starts.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.cart.CartItemsResponseModel
import app.common.FormHelpers
import app.common.StringUtils
import app.common.adapters.MyWishListRvAdapter
import app.common.fragments.CartBottomSheet
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.ActivityMyWishlistBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The customer's wish list, loaded from the server when the screen opens: its items in wishListRv.
 * The cart button shows the cart sheet over it; the share button opens the sharing form.
 */
class MyWishListActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityMyWishlistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_wishlist)
        // The action bar title is set in code, and only when an action bar exists.
        supportActionBar?.title = getString(R.string.my_wish_list)
        mContentViewBinding.cartBtn.setOnClickListener { CartBottomSheet().show(supportFragmentManager, CartBottomSheet::class.java.simpleName) }
        mContentViewBinding.shareBtn.setOnClickListener { startActivity(android.content.Intent(this, WishListSharingActivity::class.java)) }
        loadWishList()
    }

    fun loadWishList() {
        // The key includes the access token, so each signed-in account gets its own cached entry.
        // It has to be set before the request because onError reads it.
        mHashIdentifier = FormHelpers.generateHash("getWishList" + ApiParams.getAccessToken(this))
        // observeOn comes before subscribeOn here; subscribeOn still moves the request onto the IO
        // scheduler wherever it sits, and results are observed on the main thread.
        ApiClient.getRetrofit()!!.create(ApiDetails::class.java)
                .getWishList(ApiParams.getRequestParams(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<CartItemsResponseModel>(this, true) {
                    override fun onNext(wishList: CartItemsResponseModel) {
                        super.onNext(wishList)
                        if (wishList.success) {
                            // Each successful load attaches a new adapter rather than updating the
                            // existing one.
                            mContentViewBinding.wishListRv.adapter = MyWishListRvAdapter(wishList.items)
                        } else {
                            onFailureResponse(wishList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A wish list unchanged since it was last loaded (HTTP 304) comes from the
                        // offline cache.
                        val response = instance.getCachedResponse(mHashIdentifier)
                        // All three conditions must hold; any other HTTP status, an error that is
                        // not an HttpException, or an empty cache falls through to the toast.
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                            mContentViewBinding.wishListRv.adapter = MyWishListRvAdapter(mGson.fromJson(response, CartItemsResponseModel::class.java).items)
                            return
                        }
                        // Cancels any toast already held in mToast before the error toast is
                        // shown.
                        mToast?.cancel()
                        StringUtils.createToast(this@MyWishListActivity, ErrorMessageFormatter.format(this@MyWishListActivity, e)!!, Toast.LENGTH_LONG, this@MyWishListActivity)!!.show()
                    }
                })
    }
}
