/*
 * Binds the seller transaction list screen onto the views declared by
 * SellerTransactionListBinding. The constructor maps seven slots, passes the six id-mapped views
 * to the parent and keeps the CoordinatorLayout root from slot 0 for itself. Variables arrive
 * either by id through setVariable or through the typed setters. Each setter stores the value in
 * an inherited field, sets its dirty bit, notifies property listeners and requests a rebind. No
 * view changes when a variable is set.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/activity_seller_transactions_list: the views of SellerTransactionListBinding, found by their ids,
 * and its variables.
 */
public class ActivitySellerTransactionsListBinding extends SellerTransactionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order, 1);
        sViewsWithIds.put(R.id.no_transaction, 2);
        sViewsWithIds.put(R.id.try_again, 3);
        sViewsWithIds.put(R.id.loading_layout, 4);
        sViewsWithIds.put(R.id.transaction, 5);
        sViewsWithIds.put(R.id.transaction_list, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flags: one bit per variable, 0x8L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySellerTransactionsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySellerTransactionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call the flags are 0x8, and hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for a known id throws ClassCastException at the cast; an
        // unknown id leaves the fields untouched and returns false.
        if (14 == variableId) {
            setTransactionData((com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData) variable);
        }
        else if (51 == variableId) {
            // The cast to Boolean lets null through, and the null is stored as is.
            setRefreshing((Boolean) variable);
        }
        else if (30 == variableId) {
            setViewModel((app.seller.handlers.SellerTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionData(@Nullable com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData transactionData) {
        this.mTransactionData = transactionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding hear of the change through this call, even though no
        // view is updated by the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable Boolean refreshing) {
        this.mRefreshing = refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.seller.handlers.SellerTransactionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expression; the variables are read by the code that set them
        synchronized(this) {
            // Clearing the flags is the only effect of a pass, and it is what turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
