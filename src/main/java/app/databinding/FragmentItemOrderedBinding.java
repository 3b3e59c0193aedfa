/*
 * Binds the ordered-items fragment: the order lists and total view, found by id, go to
 * OrderDetailsBinding, and three variables arrive by id through setVariable. Each setter stores
 * its value, raises one dirty bit under the lock, notifies property listeners and requests a
 * rebind. executeBindings only clears the bits, so hasPendingBindings is true just between a
 * change and the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/fragment_item_ordered: the views of OrderDetailsBinding, found by their ids,
 * and its variables.
 */
public class FragmentItemOrderedBinding extends OrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots 1 to 4, in the order the superclass constructor takes them.
        sViewsWithIds.put(R.id.order_rv, 1);
        sViewsWithIds.put(R.id.order_total, 2);
        sViewsWithIds.put(R.id.order_totals_rv, 3);
        sViewsWithIds.put(R.id.rv_history, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit per variable, 0x8L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentItemOrderedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: slot 0 is read as the root LinearLayout, and slots 1 to 4 hold the
        // mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentItemOrderedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every final field is assigned, so a rebind is requested even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits from earlier setters are dropped; the result is
                // still non-zero and so still pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: starting from 0 after a rebind, setCallback then setData give
            // 0x1 | 0x4 = 0x5, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false so the caller learns the variable isn't part of this
        // layout; a value of the wrong type for a known id throws ClassCastException at its cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setCallback((app.ui.actions.OrderDetailsViewModel) variable);
        }
        else if (51 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (14 == variableId) {
            setData((com.lorvilia.mobikul.models.user.OrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable app.ui.actions.OrderDetailsViewModel callback) {
        // The flags are changed under the same lock that hasPendingBindings and executeBindings
        // take.
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about variable 30 before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.models.user.OrderDetailsModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            // Clearing every bit makes hasPendingBindings return false until a setter or
            // invalidateAll sets one again.
            mDirtyFlags = 0;
        }
    }
}
