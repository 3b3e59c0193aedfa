/*
 * Finds the downloadable-products list under the inflated root once, when the binding is built,
 * and keeps it in a final field. There are no variables or observers, so nothing is ever pending
 * and every rebinding hook does nothing.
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
 * Binding of layout/activity_my_downloadable_products: the list of the customer's downloadable
 * products, found by its id.
 */
public class ActivityMyDownloadableProductsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the slot that mapBindings fills with the view of this id, and the constructor
        // reads the view back from that slot.
        sViewsWithIds.put(R.id.downloadable_products_rv, 1);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView downloadableProductsRv;

    public ActivityMyDownloadableProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 passed to mapBindings must stay above the largest index in
        // sViewsWithIds. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityMyDownloadableProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.downloadableProductsRv = (androidx.recyclerview.widget.RecyclerView) bindings[1];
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
