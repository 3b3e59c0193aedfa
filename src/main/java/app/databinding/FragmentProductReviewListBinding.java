/*
 * Holds the review list screen's binding: a root LinearLayout, a RecyclerView handed up to
 * ReviewListBinding, and one loading flag. Setting the flag, through setVariable or setIsLoading,
 * sets a dirty bit and asks for a rebind; executeBindings then only clears the bits, since no
 * expression in the layout reads the flag. The dirty flags are read and written under this
 * object's lock.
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
 * Binding of layout/fragment_product_review_list: the views of ReviewListBinding, found by their ids,
 * and its variables.
 */
public class FragmentProductReviewListBinding extends ReviewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView with id review_rv lands in slot 1 of the array from mapBindings; slot 0
        // holds the root layout.
        sViewsWithIds.put(R.id.review_rv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit per variable, 0x2L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductReviewListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProductReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once so a first bind pass is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 51 is handled; any other id returns false, and a value that is not a Boolean
        // fails the cast with a ClassCastException.
        if (51 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // Example: after invalidateAll the flags are 0x2; setting the flag makes them 0x3, and
            // the next executeBindings brings them back to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            mDirtyFlags = 0;
        }
    }
}
