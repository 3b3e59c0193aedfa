/*
 * Wraps a seller product row, handing the label text view found by mapBindings up to
 * ProductItemBinding and recording itself on the root; with no variables, the binding hooks do
 * nothing.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_seller_product: its root view and the ProductItemBinding label (binding_1), with no variables.
 */
public class ItemSellerProductBinding extends ProductItemBinding {

    public ItemSellerProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the label reaches slot 1 through its binding_1 tag, and slot 0 is the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSellerProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Clears the label's lookup tag along with the root's.
        this.label.setTag(null);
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
