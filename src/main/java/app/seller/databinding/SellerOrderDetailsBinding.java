/*
 * Concrete binding that shows one seller order in a card: order id, status, customer name, date
 * and two totals, read from SellerOrderData and its CustomerDetails. Setters record which variable
 * changed in mDirtyFlags and request a rebind. executeBindings takes and clears the flags under
 * the lock, then refreshes texts and visibilities when the order data changed or everything was
 * invalidated. A tap on the card reaches onClick, which opens SellerOrderDetailsActivity with the
 * order's increment id once both variables are set.
 */
package app.seller.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mbillshop.android.R;
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity;
import com.lorvilia.mobikulmp.models.seller.CustomerDetails;
import com.lorvilia.mobikulmp.models.seller.SellerOrderData;

import app.common.BindingAdapters;
import app.seller.binding.callback.BindingClickListener;
import app.seller.handlers.SellerOrderHandler;

/**
 * Implements ClickHandler so this object can be handed to the BindingClickListener built in the
 * constructor; onClick below is its handler method.
 */
public class SellerOrderDetailsBinding extends SellerOrderDetailsBaseBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the product list container is found by id, in slot 7; slots 0 to 6 hold the tagged
        // views the private constructor casts.
        sViewsWithIds.put(R.id.product_list_container, 7);
    }
    // views
    @NonNull
    public final RelativeLayout orderCard;
    @NonNull
    public final AppCompatTextView orderIdView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final AppCompatTextView customerNameView;
    @NonNull
    public final AppCompatTextView totalView;
    @NonNull
    public final AppCompatTextView purchaseTotalView;
    @NonNull
    public final AppCompatTextView dateView;
    // listeners
    public final View.OnClickListener onClickListener;
    // 0x2: orderData changed, 0x4: viewModel changed, 0x8: everything invalidated
    public long mDirtyFlags = -1L;

    public SellerOrderDetailsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 8 is the length of the bindings array: slots 0 to 6 for the card and its text views,
        // slot 7 for the container passed to the base class.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private SellerOrderDetailsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 0 local fields, so the base class has no observed fields to report through
        // onFieldChange.
        super(component, view, 0, (LinearLayoutCompat) bindings[7]);
        this.orderCard = (RelativeLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to find it, leaving the tag
        // free for other code.
        this.orderCard.setTag(null);
        this.orderIdView = (AppCompatTextView) bindings[1];
        this.orderIdView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[2];
        this.statusView.setTag(null);
        this.customerNameView = (AppCompatTextView) bindings[3];
        this.customerNameView.setTag(null);
        this.dateView = (AppCompatTextView) bindings[4];
        this.dateView.setTag(null);
        this.totalView = (AppCompatTextView) bindings[5];
        this.totalView.setTag(null);
        this.purchaseTotalView = (AppCompatTextView) bindings[6];
        this.purchaseTotalView.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding return
        // this object for the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onClickListener = new BindingClickListener(this, 1);
        // marks every binding dirty and schedules a rebind
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a setter or invalidateAll ran since the last executeBindings;
        // reading under the writers' lock avoids a torn read of the long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x8 passes both the 0xa test and the 0x8 test in
                // executeBindings, so the next pass refreshes every text and reattaches the click
                // listener. Before the constructor calls this, the field starts at -1 with all
                // bits set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing arrives here, and returning false requests no rebind.
        return false;
    }

    @Override
    public void setOrderData(@Nullable SellerOrderData OrderData) {
        // The object is stored before bit 0x2 is set under the lock, so a binding pass that takes
        // the lock and sees the bit also sees the new order.
        this.mOrderData = OrderData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property-change callbacks, by this variable's id, that it changed,
        // before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SellerOrderHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is outside the 0xa mask, so a viewModel change alone refreshes no view; the
            // value matters only in onClick, which reads mViewModel when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets new bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // orderData
        SellerOrderData orderData = mOrderData;
        // orderData.status
        String orderDataStatus = null;
        // orderData.customerDetails
        CustomerDetails orderDataCustomerDetails = null;
        // customerDetails.baseTotal
        String customerDetailsBaseTotal = null;
        // orderData.incrementId
        String orderDataIncrementId = null;
        // customerDetails.formattedDate
        String customerDetailsFormattedDate = null;
        // customerDetails.purchaseTotal
        String customerDetailsPurchaseTotal = null;
        // customerDetails.name
        String customerDetailsName = null;
        String orderIdText = null;
        String baseTotalText = null;
        String purchaseTotalText = null;
        int baseTotalVisibility = 0;
        int formattedDateVisibility = 0;
        int purchaseTotalVisibility = 0;
        int nameVisibility = 0;

        // 0xa is 0x8 | 0x2, covering full invalidation and an orderData change. Example: after
        // only setOrderData, dirtyFlags is 0x2 and 0x2 & 0xa = 0x2, so this block runs, while 0x2
        // & 0x8 = 0 skips the listener step.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null orderData leaves the status, id and customer details null, and the null
                // details then hide the name, date and both total views.
                if (orderData != null) {
                    // read orderData.customerDetails
                    orderDataCustomerDetails = orderData.getCustomerDetails();
                    // read orderData.status
                    orderDataStatus = orderData.getStatus();
                    // read orderData.incrementId
                    orderDataIncrementId = orderData.getIncrementId();
                }


                if (orderDataCustomerDetails != null) {
                    // read customerDetails.baseTotal
                    customerDetailsBaseTotal = orderDataCustomerDetails.getBaseTotal();
                    // read customerDetails.formattedDate
                    customerDetailsFormattedDate = orderDataCustomerDetails.getFormattedDate();
                    // read customerDetails.purchaseTotal
                    customerDetailsPurchaseTotal = orderDataCustomerDetails.getPurchaseTotal();
                    // read customerDetails.name
                    customerDetailsName = orderDataCustomerDetails.getName();
                }

                // The id and total strings are built from resources even when their argument is
                // null; the totals are then hidden by the visibility values below, while
                // orderIdView has no visibility rule and stays shown.
                orderIdText = this.orderIdView.getResources().getString(R.string.order_id_x, orderDataIncrementId);
                baseTotalText = this.totalView.getResources().getString(R.string.order_total_base_x, customerDetailsBaseTotal);
                boolean customerDetailsBaseTotalJavaLangObjectNull = customerDetailsBaseTotal == null;
                boolean customerDetailsFormattedDateJavaLangObjectNull = customerDetailsFormattedDate == null;
                boolean customerDetailsPurchaseTotalJavaLangObjectNull = customerDetailsPurchaseTotal == null;
                purchaseTotalText = this.purchaseTotalView.getResources().getString(R.string.order_total_purchased_x, customerDetailsPurchaseTotal);
                boolean customerDetailsNameJavaLangObjectNull = customerDetailsName == null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (customerDetailsBaseTotalJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (customerDetailsFormattedDateJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (customerDetailsPurchaseTotalJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (customerDetailsNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // a missing value hides its view
                baseTotalVisibility = customerDetailsBaseTotalJavaLangObjectNull ? View.GONE : View.VISIBLE;
                // Example: a non-null formattedDate with a null purchaseTotal gives dateView
                // VISIBLE and purchaseTotalView GONE.
                formattedDateVisibility = customerDetailsFormattedDateJavaLangObjectNull ? View.GONE : View.VISIBLE;
                purchaseTotalVisibility = customerDetailsPurchaseTotalJavaLangObjectNull ? View.GONE : View.VISIBLE;
                nameVisibility = customerDetailsNameJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The card's listener is attached only on full invalidation, which the constructor
            // triggers; setOrderData and setViewModel alone do not reattach it.
            this.orderCard.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.orderIdView, orderIdText);
                TextViewBindingAdapter.setText(this.statusView, orderDataStatus);
                // statusView gets both its text and a BindingAdapters.setStatusStyle call with the
                // same status string.
                BindingAdapters.setStatusStyle(this.statusView, orderDataStatus);
                TextViewBindingAdapter.setText(this.customerNameView, customerDetailsName);
                // Visibility is set on every pass, not only when hiding, so a view hidden for a
                // null value comes back when a later order supplies one.
                this.customerNameView.setVisibility(nameVisibility);
                TextViewBindingAdapter.setText(this.totalView, baseTotalText);
                this.totalView.setVisibility(baseTotalVisibility);
                TextViewBindingAdapter.setText(this.purchaseTotalView, purchaseTotalText);
                this.purchaseTotalView.setVisibility(purchaseTotalVisibility);
                // dateView shows formattedDate as given, without the resource formatting the id
                // and total views use.
                TextViewBindingAdapter.setText(this.dateView, customerDetailsFormattedDate);
                this.dateView.setVisibility(formattedDateVisibility);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // orderData.incrementId
        String orderDataIncrementId = null;
        // viewModel
        SellerOrderHandler viewModel = mViewModel;
        // orderData
        SellerOrderData orderData = mOrderData;
        // orderData != null
        boolean orderDataJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        orderDataJavaLangObjectNull = (orderData) != (null);
        // Nothing happens on a tap unless both viewModel and orderData are set.
        if ((viewModelJavaLangObjectNull) && (orderDataJavaLangObjectNull)) {

            // Read when tapped, so the extra carries the order bound at that moment, not when the
            // listener was created.
            orderDataIncrementId = orderData.getIncrementId();

            // opens the details screen of the clicked order
            Intent intent = new Intent(view.getContext(), SellerOrderDetailsActivity.class);
            // A null increment id is still put, so getStringExtra for incrementId returns null in
            // the started activity.
            intent.putExtra("incrementId", orderDataIncrementId);
            view.getContext().startActivity(intent);
        }
    }
}
