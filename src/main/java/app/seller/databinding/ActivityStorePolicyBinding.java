/*
 * Shows a store policy text in the single text view of its layout. setDescription, or setVariable
 * with id 89, stores the text, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings copies and clears the flags, then sets the text when bit 0x1 or the full-refresh
 * bit 0x2 is set. mapBindings gets no id table, so both views come back only in slots 0 and 1 of
 * the bindings array.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of layout/activity_store_policy: the policy text, shown from the description variable.
 */
public class ActivityStorePolicyBinding extends ViewDataBinding {

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    // variables
    @Nullable
    private String mDescription;
    // dirty flags: 0x1 description, 0x2 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStorePolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the NestedScrollView root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityStorePolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // With only 0x2 set, the 0x3 mask still matches, so the first pass writes the current
        // description into the text view.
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
        // Any other id returns false; a value for 89 that is not a String throws
        // ClassCastException at the cast.
        if (89 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDescription(@Nullable String description) {
        // The text is stored before its bit is set, so a pass that sees 0x1 reads this value or a
        // newer one.
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Nullable
    public String getDescription() {
        return mDescription;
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
        // This read comes after the flags are cleared; a setDescription that races this pass sets
        // 0x1 again, so the next pass shows its value.
        String description = mDescription;
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.mboundView1, description);
        }
    }
}
