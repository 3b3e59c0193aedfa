/*
 * Shows one credit memo in a bottom sheet. onCreateView inflates the binding, gives it the order
 * id and a CreditMemoDetailsViewModel, then asks the server for the memo's details. A successful
 * reply is stored in the binding and the items adapter is attached. Any other reply goes to the
 * host activity's failure handler. The adapter reads its rows straight from the binding's
 * mCreditMemo, so it is attached only after that value is set. Its count stays 0 while mCreditMemo
 * is null.
 */
package app.seller.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.CreditMemoDetailsBinding
import app.seller.handlers.CreditMemoDetailsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The details of the credit memo "creditMemoId" of the order "incrementId"
 * (fragment_seller_order_credit_memo_details_bottom_sheet): the items it refunds, and its mail
 * action (CreditMemoDetailsViewModel).
 */
class CreditMemoDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: CreditMemoDetailsBinding

    /**
     * Read from the arguments on every access, and throws if the arguments or this key are
     * missing, so the fragment must be created with both "incrementId" and "creditMemoId" set.
     */
    val incrementId: String get() = arguments!!.getString("incrementId")!!

    val creditMemoId: String get() = arguments!!.getString("creditMemoId")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_credit_memo_details_bottom_sheet, container, false)
        mContentViewBinding.setIncrementId(incrementId)
        mContentViewBinding.setViewModel(CreditMemoDetailsViewModel(this))
        mContentViewBinding.itemsList.layoutManager = LinearLayoutManager(context)
        // The call runs on the io scheduler and delivers on the main thread, so onNext may set
        // views and adapters directly.
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .getCreditMemoDetails(ApiParams.getStoreId(context!!), ApiParams.getCustomerToken(context!!), creditMemoId, incrementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<CreditMemoDetailsResponseData>(context!!, true) {
                    override fun onNext(creditMemo: CreditMemoDetailsResponseData) {
                        super.onNext(creditMemo)
                        // An unsuccessful reply is passed to the hosting context cast to
                        // BaseActivity, so the sheet must be shown from a BaseActivity.
                        if (creditMemo.success) {
                            mContentViewBinding.setCreditMemo(creditMemo)
                            // Attached only now because onBindViewHolder dereferences mCreditMemo
                            // with !!, which must already hold this reply.
                            mContentViewBinding.itemsList.adapter = itemsAdapter
                        } else {
                            (context as BaseActivity).onFailureResponse(creditMemo)
                        }
                    }
                })
        return mContentViewBinding.root
    }

    /** One row per refunded item: its name and quantity. */
    val itemsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each row is a bare TextView built in code, with no layout inflated.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Position indexes itemList directly, which is valid because getItemCount reports that
            // same list's size.
            val item = mContentViewBinding.mCreditMemo!!.itemList[position]
            (holder.itemView as TextView).text = "${item.name} x ${item.qty}"
        }

        // For example, a memo with three items gives three rows, and no memo yet gives 0.
        override fun getItemCount() = mContentViewBinding.mCreditMemo?.itemList?.size ?: 0
    }
}
