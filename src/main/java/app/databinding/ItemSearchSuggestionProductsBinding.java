/*
 * Wraps an inflated item_search_suggestion_products root in a binding that holds two variables, a
 * callback and the product data, each with its own dirty bit. Setting either one, directly or
 * through setVariable, ORs its bit into mDirtyFlags, notifies property observers and requests a
 * rebind. executeBindings then only clears the flags, since the layout evaluates no expressions.
 * The constructor calls invalidateAll, so a first rebind is queued before any variable is set.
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
 * Binding of layout/item_search_suggestion_products: the views of SuggestionItemBinding, found by their ids,
 * and its variables.
 */
public class ItemSearchSuggestionProductsBinding extends SuggestionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit per variable, 0x4L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchSuggestionProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root LinearLayout; there are no includes and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchSuggestionProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both variable bits (0x1 for the callback, 0x2 for the product
                // data), so it stands for a full rebind.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id: 30 goes to the callback, 14 to the product data, and any
        // other id returns false.
        if (30 == variableId) {
            setCallback((app.ui.actions.SuggestionViewModel) variable);
        }
        else if (14 == variableId) {
            setProductData((com.lorvilia.mobikul.models.extra.SuggestionProductData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable app.ui.actions.SuggestionViewModel callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0x1 marks the callback as changed; the lock stops this OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setProductData(@Nullable com.lorvilia.mobikul.models.extra.SuggestionProductData productData) {
        this.mProductData = productData;
        synchronized(this) {
            // Bit 0x2 marks the product data; if both setters run before a rebind, the flags
            // become 0x3 and one rebind covers both.
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
    }
}
