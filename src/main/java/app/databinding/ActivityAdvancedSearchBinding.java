/*
 * Finds seven views of the advanced search form by id when the binding is built and exposes them
 * as final fields. The public constructor maps the view tree into an array and hands it to the
 * private one, which casts each slot into its field. With no variables or observed fields, the
 * rebinding hooks do nothing.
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
 * Binding of layout/activity_advanced_search: the form's scroll view, its name, SKU and description
 * inputs, its date range with the button that clears it, and the search button, found by their
 * ids, with no variables.
 */
public class ActivityAdvancedSearchBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 7, and slot 0
        // is not read by this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.date_range_layout, 2);
        sViewsWithIds.put(R.id.clear_dates_btn, 3);
        sViewsWithIds.put(R.id.search_btn, 4);
        sViewsWithIds.put(R.id.name_til, 5);
        sViewsWithIds.put(R.id.sku_til, 6);
        sViewsWithIds.put(R.id.description_til, 7);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout dateRangeLayout;
    @NonNull
    public final android.widget.Button clearDatesBtn;
    @NonNull
    public final android.widget.Button searchBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameTil;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout skuTil;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout descriptionTil;

    public ActivityAdvancedSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must exceed the largest slot in sViewsWithIds, which is 7. For example,
        // R.id.search_btn maps to 4, so mapBindings places that button in bindings[4], which the
        // private constructor casts into searchBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityAdvancedSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot number must stay in step with sViewsWithIds, and each cast must match the
        // view's type in the layout, or construction throws ClassCastException.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.dateRangeLayout = (android.widget.LinearLayout) bindings[2];
        this.clearDatesBtn = (android.widget.Button) bindings[3];
        this.searchBtn = (android.widget.Button) bindings[4];
        this.nameTil = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.skuTil = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.descriptionTil = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        // The layout tag on the root is cleared, then setRootTag records this binding on the root
        // view so it can be found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because no variable exists to mark anything dirty.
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
