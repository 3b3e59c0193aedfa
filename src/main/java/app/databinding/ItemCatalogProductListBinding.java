/*
 * Gives typed access to a catalog row's product-name text view, found by its id once when the
 * binding is built; there are no variables, so nothing is ever rebound.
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
 * Binding of layout/item_catalog_product_list: its root view and the product's name, found by its
 * id, with no variables.
 */
public class ItemCatalogProductListBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The name view's id maps to slot 1, which the private constructor casts to a TextView.
        sViewsWithIds.put(R.id.product_name, 1);
    }
    @NonNull
    public final android.widget.TextView productName;

    public ItemCatalogProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, indices 0 and 1; only slot 1 is kept as a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCatalogProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productName = (android.widget.TextView) bindings[1];
        root.setTag(null);
        // Lets the binding be fetched from the root view later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False at all times, as no variable can ever go stale.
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
