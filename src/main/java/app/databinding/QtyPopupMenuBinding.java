/*
 * Turns each quantity text view of a popup into a button: a tap reads the view's current text and
 * passes it to the callback held by the parent binding. The callback arrives through setCallback
 * or through setVariable with id 30. Setting it only marks a dirty bit and asks for a rebind.
 * executeBindings just clears the bits, because no view's text depends on a variable.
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
 * Binding of layout/qty_popup_menu: the quantities it offers, each handing its text to the
 * callback's updateQty when tapped.
 */
public class QtyPopupMenuBinding extends ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit per variable, 0x2L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QtyPopupMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots: slot 0 is the root layout and slots 1 to 5 are
        // taken as the quantity views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QtyPopupMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 1; i < bindings.length; i++) {
            final android.widget.TextView quantity = (android.widget.TextView) bindings[i];
            quantity.setTag(null);
            // The listener reads mCallback when tapped, not when built, so a callback set after
            // construction still gets taps; with none set a tap is ignored.
            quantity.setOnClickListener(view -> {
                if (mCallback != null) {
                    mCallback.updateQty(quantity.getText().toString());
                }
            });
        }
        setRootTag(root);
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
        if (30 == variableId) {
            setCallback((app.ui.actions.QtyUpdater) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable app.ui.actions.QtyUpdater callback) {
        this.mCallback = callback;
        synchronized(this) {
            // The bit is added under the lock, so a concurrent invalidateAll or executeBindings
            // sees a consistent value.
            mDirtyFlags |= 0x1L;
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
            // Clearing to zero is what makes hasPendingBindings report false until the next
            // invalidateAll or setCallback.
            mDirtyFlags = 0;
        }
    }
}
