/*
 * Loads the cart as soon as the sheet's view exists and fills cartItemsRv with an adapter over the
 * items the server sends. The request runs on an IO thread and its answer is handled on the main
 * thread. The binding's loading flag is cleared on either outcome. On failure, an HTTP 304 with a
 * cached copy shows that copy; every other failure shows a toast. The delete-to-wish-list step
 * only asks for confirmation and hands the choice to MoveToWishListClickListener.
 */
package app.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.cart.CartItemsResponseModel
import app.common.FormHelpers
import app.common.StringUtils
import app.common.adapters.CartItemsRvAdapter
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.databinding.FragmentCartBottomSheetBinding
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.DialogDismissListener
import app.ui.actions.MoveToWishListClickListener
import app.ui.actions.CartSheetHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The cart sheet, shown under the tag CartBottomSheet::class.java.simpleName: the cart's items,
 * loaded from the server when it opens, in cartItemsRv.
 */
class CartBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is set in onCreateView. Reading it or loader before then throws, because it is
     * lateinit.
     */
    lateinit var mContentViewBinding: FragmentCartBottomSheetBinding

    /**
     * The binding's progress bar shows while a request about the cart runs.
     */
    val loader: FragmentCartBottomSheetBinding
        get() = mContentViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCart()
    }

    /**
     * A cart unchanged since it was last loaded (HTTP 304) comes from the offline cache, kept under
     * the screen's mHashIdentifier.
     */
    fun loadCart() {
        // The host activity must be a BaseActivity. It holds the cache key, the current toast and
        // the failure handling used below.
        val activity = activity as BaseActivity
        // The key joins the call's name with the access token, so each token gets its own cached
        // cart. onError reads the same key back.
        activity.mHashIdentifier = FormHelpers.generateHash("getCartDetails" + ApiParams.getAccessToken(activity))
        loader.setLoading(true)
        ApiClient.getRetrofit()!!.create(ApiDetails::class.java)
                .getCartDetails(ApiParams.getRequestParams(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<CartItemsResponseModel>(activity, false) {
                    override fun onNext(cartDetails: CartItemsResponseModel) {
                        super.onNext(cartDetails)
                        loader.setLoading(false)
                        // When the server marks the reply unsuccessful, it goes to the activity's
                        // failure handling and the list stays as it was.
                        if (cartDetails.success) {
                            // Each load sets a fresh adapter over the reply's list, replacing any
                            // earlier one.
                            mContentViewBinding.cartItemsRv.adapter = CartItemsRvAdapter(this@CartBottomSheet, cartDetails.items)
                        } else {
                            activity.onFailureResponse(cartDetails)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loader.setLoading(false)
                        val response = BaseActivity.instance.getCachedResponse(activity.mHashIdentifier)
                        // The cache is used only for a 304 whose cached text is not blank. A 304
                        // with nothing cached, and every other error, falls through to the toast.
                        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED && response.isNotBlank()) {
                            mContentViewBinding.cartItemsRv.adapter = CartItemsRvAdapter(this@CartBottomSheet,
                                    BaseActivity.mGson.fromJson(response, CartItemsResponseModel::class.java).items)
                            return
                        }
                        // The previous toast is cancelled first so toasts do not stack up.
                        activity.mToast?.cancel()
                        // format returns null only for a null context. Here the activity is
                        // passed, so there is always text.
                        StringUtils.createToast(activity, ErrorMessageFormatter.format(activity, e)!!, Toast.LENGTH_LONG, activity)!!.show()
                    }
                })
    }

    /**
     * Asks before moving the cart item itemId to the wish list.
     */
    fun confirmMoveToWishList(itemId: String) {
        // context!! requires the sheet to be attached. The yes button passes the sheet and itemId
        // to MoveToWishListClickListener.
        AlertDialog.Builder(context!!, R.style.AlertDialogTheme)
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.yes, MoveToWishListClickListener(CartSheetHolder(this), itemId))
                .setNegativeButton(R.string.cancel, DialogDismissListener)
                .show()
    }
}
