/*
 * Finds the search box, the address text and the confirm button, then wires the confirm button to
 * the presenter that has been set. setPresenter sets bit 0x1 and schedules a rebind.
 * executeBindings later reads and clears the flags under the lock, and when bit 0x1 or the
 * full-refresh bit 0x2 is set it replaces the button's click listener. Because the constructor
 * ends with invalidateAll, the first rebind always sets the listener, or clears it while no
 * presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

import app.ui.actions.MapAddressPresenter;

/**
 * Binding of layout/activity_select_location_from_map: the map, the place search box and the address
 * under the map's centre with its confirm button, which runs the presenter the screen keeps here.
 */
public class ActivitySelectLocationFromMapBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autocomplete_edit_text, 1);
        sViewsWithIds.put(R.id.selected_address, 2);
        sViewsWithIds.put(R.id.confirm_location_btn, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final AutoCompleteTextView autocompleteEditText;
    @NonNull
    public final AppCompatTextView selectedAddress;
    @NonNull
    public final Button confirmLocationBtn;
    // variables
    @Nullable
    private MapAddressPresenter mPresenter;
    // dirty flags: 0x1 presenter, 0x2 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectLocationFromMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivitySelectLocationFromMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.autocompleteEditText = (AutoCompleteTextView) bindings[1];
        this.selectedAddress = (AppCompatTextView) bindings[2];
        this.confirmLocationBtn = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags drops any pending 0x1. Bit 0x2 covers it, because
                // executeBindings tests both bits together.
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
        // Only variable id 30 is accepted. Any other id returns false and leaves the binding
        // unchanged, so the caller can tell that the layout has no such variable.
        if (30 == variableId) {
            setPresenter((MapAddressPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable MapAddressPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change made while a rebind runs is kept for the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public MapAddressPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapAddressPresenter presenter = mPresenter;
        // Example: after setPresenter alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is replaced. When no bit is set, the button is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures this local presenter, so a later setPresenter only takes effect
            // at the next rebind. A null presenter removes the click listener.
            this.confirmLocationBtn.setOnClickListener(presenter == null ? null : v -> presenter.confirmLocation());
        }
    }
}
