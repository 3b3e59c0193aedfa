/*
 * Wraps an inflated item_order_shipment_items root in a binding that stores one item variable and
 * keeps a dirty-flag word showing whether a rebind is pending. The constructor maps the root,
 * marks everything dirty and requests a rebind. Later, setItem or setVariable sets bit 0x1,
 * notifies observers and requests another rebind. executeBindings only clears the flags, so no
 * view is ever changed by it.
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
 * Binding of layout/item_order_shipment_items: the views of OrderShipmentItemBinding, found by their ids,
 * and its variables.
 */
public class ItemOrderShipmentItemsBinding extends OrderShipmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit per variable, 0x2L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderShipmentItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with the root LinearLayout at index 0, because there
        // are no included layouts and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOrderShipmentItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for binding once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is folded into the all-dirty
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout.
        if (30 == variableId) {
            setItem((com.lorvilia.mobikul.models.user.OrderShipmentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvilia.mobikul.models.user.OrderShipmentItem item) {
        this.mItem = item;
        synchronized(this) {
            // ORs bit 0x1 under the lock so a concurrent executeBindings clearing the flags cannot
            // lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so no observed field change is
        // ever handled.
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
