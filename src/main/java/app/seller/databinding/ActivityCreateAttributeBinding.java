/*
 * Holds typed references to the create-attribute form's views, found by id once when the binding
 * is built. The static table gives each id a slot from 1 to 8, mapBindings fills a 9-entry array
 * from the root, and the private constructor casts each slot into its field. There are no
 * variables, so every rebind hook is empty. The caller reads and fills the views, including the
 * option rows inside optionsContainer, itself.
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
 * Binding of layout/activity_create_attribute: the label (in its input layout), code and input
 * type, the options section with its rows' container and add button, and the save button, found by
 * their ids, with no variables.
 */
public class ActivityCreateAttributeBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads. Swapping two of
        // them would cast the wrong view, and where the types differ this fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.label_layout, 1);
        sViewsWithIds.put(R.id.label_input, 2);
        sViewsWithIds.put(R.id.code_input, 3);
        sViewsWithIds.put(R.id.input_type_sp, 4);
        sViewsWithIds.put(R.id.options_layout, 5);
        sViewsWithIds.put(R.id.options_container, 6);
        sViewsWithIds.put(R.id.add_option_button, 7);
        sViewsWithIds.put(R.id.save_button, 8);
    }
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout labelLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText labelInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText codeInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner inputTypeSp;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final android.widget.LinearLayout optionsContainer;
    @NonNull
    public final android.widget.Button addOptionButton;
    @NonNull
    public final android.widget.Button saveButton;

    public ActivityCreateAttributeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 9: the highest slot, 8, plus one because the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityCreateAttributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches the onFieldChange that returns false.
        super(bindingComponent, root, 0);
        this.labelLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.labelInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.codeInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.inputTypeSp = (androidx.appcompat.widget.AppCompatSpinner) bindings[4];
        this.optionsLayout = (android.widget.LinearLayout) bindings[5];
        this.optionsContainer = (android.widget.LinearLayout) bindings[6];
        this.addOptionButton = (android.widget.Button) bindings[7];
        this.saveButton = (android.widget.Button) bindings[8];
        root.setTag(null);
        // Attaches this binding to the root, so it can be looked up again from that view.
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
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
