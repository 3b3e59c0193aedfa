/*
 * Confirms moving one cart item to the wish list. The click closes the dialog, turns on the
 * fragment's loader and sends the item id with the stored session, store and cart parameters. The
 * request runs on the IO scheduler and its result arrives on the main thread. There the loader is
 * turned off and CartSheetHolder's static success, failure or error handler is called.
 */
package app.ui.actions

import android.content.DialogInterface
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MoveToWishListClickListener(private val fragment: CartSheetHolder, private val itemId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        fragment.mFragmentContext.loader.setLoading(true)
        // Requires the fragment to still be attached; a detached fragment makes this throw before
        // any request is sent.
        val context = fragment.mFragmentContext.context!!
        // getRetrofit is asserted non-null, so the client must already exist when the button is
        // clicked.
        ApiClient.getRetrofit()!!.create(ApiDetails::class.java)
                .moveToWishList(ApiParams.getApiKey(context),
                        ApiParams.getAccessToken(context),
                        itemId,
                        ApiParams.getStoreId(context),
                        ApiParams.getCustomerGroupId(context),
                        ApiParams.getLanguageCode(context),
                        ApiParams.getCurrencyCode(context),
                        ApiParams.getCartId(context),
                        ApiParams.getDeviceId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(fragment.mFragmentContext.context!!, true) {
                    override fun onNext(moveToWishListResponse: BaseModel) {
                        super.onNext(moveToWishListResponse)
                        fragment.mFragmentContext.loader.setLoading(false)
                        // A delivered response with success false goes to the failure handler,
                        // while onError receives only thrown exceptions.
                        if (moveToWishListResponse.success) {
                            CartSheetHolder.moveToWishListSuccess(fragment, moveToWishListResponse)
                        } else {
                            CartSheetHolder.moveToWishListFailure(fragment, moveToWishListResponse)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fragment.mFragmentContext.loader.setLoading(false)
                        CartSheetHolder.moveToWishListError(fragment, e)
                    }
                })
    }
}
