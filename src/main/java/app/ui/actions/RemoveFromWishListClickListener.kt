/*
 * Confirms removing a product from the wish list for one ProductAdapter row. The click marks the
 * adapter busy, plays the row's wish-list animation backward and sends the wish-list item id. The
 * result arrives on the main thread and clears the busy flag on every path. On success the product
 * at that position is marked as out of the wish list and cached, and a HomeActivity host is
 * refreshed. On failure or error the animation is set back to its end frame.
 */
package app.ui.actions

import android.content.DialogInterface
import android.view.View
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemoveFromWishListClickListener(private val adapter: ProductAdapter,
                                      private val animationView: View,
                                      private val itemId: String,
                                      private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        // Stays true until onNext or onError resets it.
        adapter.isProcessing = true
        // Play the wish-list animation backwards while the item is being removed
        (animationView as LottieAnimationView).speed = -1f
        animationView.playAnimation()
        ApiClient.getRetrofit()!!.create(ApiDetails::class.java)
                .removeFromWishList(ApiParams.getApiKey(adapter.context),
                        ApiParams.getAccessToken(adapter.context),
                        itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(adapter.context, false) {
                    override fun onNext(removeFromWishList: BaseModel) {
                        super.onNext(removeFromWishList)
                        adapter.isProcessing = false
                        if (removeFromWishList.success) {
                            // position must still point to the same product when the response
                            // arrives, because the list is read at that index four times.
                            adapter.mProductList[position].inWishList = false
                            adapter.mProductList[position].wishListItemId = ""
                            // The cache entry is keyed by API key, customer id and product id and
                            // stores the whole updated product as Gson JSON, so later reads see
                            // inWishList false and an empty wishListItemId.
                            BaseActivity.getProductCache().updateProduct(ApiParams.getApiKey(adapter.context),
                                    ApiParams.getCustomerId(adapter.context),
                                    adapter.mProductList[position].id,
                                    Gson().toJson(adapter.mProductList[position]))
                            // Only a HomeActivity host is refreshed.
                            if (adapter.context is HomeActivity) {
                                adapter.context.refresh()
                            }
                        } else {
                            // Restore the filled wish-list state
                            animationView.cancelAnimation()
                            animationView.setProgress(1f)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        adapter.isProcessing = false
                        // Restore the filled wish-list state
                        animationView.cancelAnimation()
                        animationView.setProgress(1f)
                    }
                })
    }
}
