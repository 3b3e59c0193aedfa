/*
 * Finds a product's check box in the inflated item layout and exposes it as checkBox. The public
 * constructor maps the view tree into a two-slot array through mapBindings, and the private
 * constructor casts slot 1 into the field. No variables exist, so the binding hooks do nothing.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/item_seller_add_product: a product's check box, found by id, with no variables.
 */
public class ItemSellerAddProductBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the product_check id to slot 1, the slot the private constructor casts to CheckBox.
        sViewsWithIds.put(R.id.product_check, 1);
    }
    @NonNull
    public final CheckBox checkBox;

    public ItemSellerAddProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root in slot 0 and the check box in slot 1; no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemSellerAddProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (CheckBox) bindings[1];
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
