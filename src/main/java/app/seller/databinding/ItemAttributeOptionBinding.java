/*
 * Looks up an attribute option's text input and remove button in the inflated item layout and
 * exposes them as public fields. The public constructor maps the view tree into a three-slot
 * array, and the private constructor casts slots 1 and 2 into the fields; with no variables,
 * binding does nothing more.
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
 * Binding of layout/item_attribute_option: a drop-down attribute's option and its remove button,
 * found by their ids, with no variables.
 */
public class ItemAttributeOptionBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is tied to the slot the private constructor reads: option_input to 1 and
        // remove_option_button to 2.
        sViewsWithIds.put(R.id.option_input, 1);
        sViewsWithIds.put(R.id.remove_option_button, 2);
    }
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText optionInput;
    @NonNull
    public final android.widget.Button removeOptionButton;

    public ItemAttributeOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAttributeOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts must match the view types in the layout; a mismatch throws ClassCastException
        // during construction.
        this.optionInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.removeOptionButton = (android.widget.Button) bindings[2];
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
