/*
 * Binds item_my_downloadable_products by finding three text views by id and exposing them as
 * public final fields for other code to fill. There are no variables, so nothing is observed and
 * executeBindings writes nothing. The public constructor walks the view tree once through
 * mapBindings and hands the resulting array to the private constructor, which reads slots 1 to 3.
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
 * Binding of layout/item_my_downloadable_products: a downloadable product, its name, order and status
 * found by their ids.
 */
public class ItemMyDownloadableProductsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. The highest slot is 3, which is why
        // mapBindings is asked for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.order_id, 2);
        sViewsWithIds.put(R.id.status, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView status;

    public ItemMyDownloadableProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemMyDownloadableProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects an AppCompatTextView at that id; any other widget type there throws
        // ClassCastException when the binding is built.
        this.productName = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.orderId = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.status = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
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
