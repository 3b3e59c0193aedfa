/*
 * Shows an order's id, date and status, plus a progress bar, above a refunds list. setOrder
 * registers the observable order under local field 0, so a change the order reports comes back
 * through onFieldChange and onChangeOrder, which set bit 1. setOrder also sets bit 1 itself and
 * requests a rebind. executeBindings then reads the order's fields and fills the three text views
 * and the status style.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

import app.common.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderRefundsBinding extends OrderRefundsBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the refunds list is looked up by id, into slot 5 of the 6-slot array; slots 0 to 4
        // are the tagged views cast in the constructor.
        sViewsWithIds.put(com.mbillshop.android.R.id.order_refunds_rv, 5);
    }

    // views
    public final RelativeLayout rootLayout;
    public final AppCompatTextView orderIdText;
    public final AppCompatTextView orderDateText;
    public final AppCompatTextView statusText;
    public final ProgressBar progressBar;

    // Dirty bits: 1 = order, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public OrderRefundsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OrderRefundsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base there is one observable field to track: the order at local id 0
        // that updateRegistration uses.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5]);
        // initialize components

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.orderIdText = (AppCompatTextView) bindings[1];
        this.orderIdText.setTag(null);

        this.orderDateText = (AppCompatTextView) bindings[2];
        this.orderDateText.setTag(null);

        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);

        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean loadingValue = false;
        int progressBarVisibility = 0;
        String modelStatus = null;
        String modelIncrementId = null;
        String orderTitle = null;
        String modelState = null;
        String modelOrderDate = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so all four text steps in this pass use the same order.
        OrderDetailsModel model = this.order;

        // loading is a local held at null, so safeUnbox returns false and the progress bar is set
        // GONE whenever bit 2 or 4 is set.
        Boolean loading = null;

        if ((dirtyFlags & 6L) != 0L) {
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 6L) != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            progressBarVisibility = loadingValue ? View.VISIBLE : View.GONE;
        }
        // Mask 5 is bit 1 (order) or bit 4. With a null order every field stays null, yet the
        // title is still formatted from the order_x resource, with a null id as its argument.
        if ((dirtyFlags & 5L) != 0L) {

            if (model != null) {
                // read order.state
                modelState = model.getState();
                // read order.orderDate
                modelOrderDate = model.getOrderDate();
                // read order.statusLabel
                modelStatus = model.getStatusLabel();
                // read order.incrementId
                modelIncrementId = model.getIncrementId();
            }
            // read resources.getString(R.string.order_x, order.incrementId)
            orderTitle = this.orderIdText.getResources().getString(com.mbillshop.android.R.string.order_x, modelIncrementId);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.orderIdText, orderTitle);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.orderDateText, modelOrderDate);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, modelStatus);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // The style is chosen from the order's state, not from the status label shown in the
            // same view.
            BindingAdapters.setStatusStyle(this.statusText, modelState);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the only registered observable, so every other id returns false
                // and triggers nothing.
                return onChangeOrder((OrderDetailsModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeOrder(OrderDetailsModel model, int fieldId) {
        // Only field id 0 marks the order dirty. Returning true asks the base for a rebind, while
        // any other id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(OrderDetailsModel order) {
        // Registering before the field is set moves observation from the old order to the new one,
        // so changes from a replaced order no longer dirty this binding.
        updateRegistration(0, order);
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(14);
        super.requestRebind();
    }

}
