/*
 * Binds item_nav_drawer_currencies as a CurrencySwitcherBinding, whose single mapped view, at
 * index 0, is handed to the superclass. The callback and currency setters each store their value
 * and OR their own bit into mDirtyFlags under the lock. Each then announces the change by its id
 * and requests a rebind. setVariable routes ids 30 and 14 to those setters, and executeBindings
 * only clears the flags.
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
 * Binding of layout/item_nav_drawer_currencies: the views of CurrencySwitcherBinding, found by their ids,
 * and its variables.
 */
public class ItemNavDrawerCurrenciesBinding extends CurrencySwitcherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: one bit per variable, 0x4L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNavDrawerCurrenciesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot, index 0, which holds the LinearLayoutCompat passed to the superclass;
        // no ids or includes are mapped because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNavDrawerCurrenciesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.llCurrencySwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false and leave the binding untouched. For example, id 14 with a
        // Currency calls setCurrency and returns true, while a value of the wrong type for a known
        // id throws ClassCastException.
        if (30 == variableId) {
            setCallback((app.ui.actions.CurrencyViewModel) variable);
        }
        else if (14 == variableId) {
            setCurrency((com.lorvilia.mobikul.models.homepage.Currency) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable app.ui.actions.CurrencyViewModel callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCurrency(@Nullable com.lorvilia.mobikul.models.homepage.Currency currency) {
        this.mCurrency = currency;
        synchronized(this) {
            // Bit 0x2 marks the currency. The bits are never read one by one, because
            // executeBindings resets them all to 0 together.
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
