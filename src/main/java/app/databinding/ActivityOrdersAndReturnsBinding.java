/*
 * Finds the five views of the order-lookup form once, when the binding is built, and keeps them in
 * final fields for the screen to wire up. The binding holds no variables and registers no
 * observers, so nothing is ever dirty and each rebinding hook does nothing.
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
 * Binding of layout/activity_orders_and_returns: the order number, the choice of email or zip
 * code and the two inputs it switches between, and the find button, found by their ids, with no
 * variables.
 */
public class ActivityOrdersAndReturnsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 5 are array slots, not layout order. mapBindings places each view with one
        // of these ids at the given index, and the constructor reads the views back by the same
        // numbers.
        sViewsWithIds.put(R.id.contact_type_sp, 1);
        sViewsWithIds.put(R.id.email_til, 2);
        sViewsWithIds.put(R.id.zip_til, 3);
        sViewsWithIds.put(R.id.increment_id_til, 4);
        sViewsWithIds.put(R.id.find_btn, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner contactTypeSp;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailTil;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout zipTil;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout incrementIdTil;
    @NonNull
    public final android.widget.Button findBtn;

    public ActivityOrdersAndReturnsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 sizes the array so that index 5, the find button, fits. It must stay
        // above the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityOrdersAndReturnsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If a view has a type that differs from these casts, construction throws
        // ClassCastException.
        this.contactTypeSp = (androidx.appcompat.widget.AppCompatSpinner) bindings[1];
        this.emailTil = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.zipTil = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.incrementIdTil = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.findBtn = (android.widget.Button) bindings[5];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
