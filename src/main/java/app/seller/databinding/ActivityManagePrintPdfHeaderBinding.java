/*
 * Binds the print PDF header layout to typed view fields. The public constructor walks the
 * inflated root once through mapBindings, which puts each view whose id is in sViewsWithIds at
 * that id's slot in an array. The private constructor then casts slots 1 to 3 into the three
 * fields. No variables are bound, so the binding-cycle overrides do nothing.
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
 * Binding of layout/activity_manage_print_pdf_header: the invoice header in its input layout and
 * the save button, found by their ids, with no variables.
 */
public class ActivityManagePrintPdfHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the array index read in the private constructor.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.header_input, 2);
        sViewsWithIds.put(R.id.save_button, 3);
    }
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout headerLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText headerInput;
    @NonNull
    public final android.widget.Button saveButton;

    public ActivityManagePrintPdfHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array for slots 0 to 3; slot 0 gets no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityManagePrintPdfHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.headerLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.headerInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.saveButton = (android.widget.Button) bindings[3];
        // The root's tag is cleared and then set to this binding, so the binding can later be
        // looked up from the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no binding is ever pending.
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
