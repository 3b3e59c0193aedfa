/*
 * Binding with no variables and no bound views for a filter dialog layout. The public constructor
 * registers the root with zero local fields. The protected one lets a subclass pass its own field
 * count instead. All binding hooks do nothing.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_fragment_seller_add_product_collection_filter: its root view, with no
 * bound views and no variables. Bindings of other filter layouts build on it.
 */
public class DialogSellerFilterBinding extends ViewDataBinding {

    public DialogSellerFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Unlike the public constructor, this one neither clears the root tag nor calls setRootTag, so
     * those steps fall to the subclass.
     */
    protected DialogSellerFilterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables are declared here, so there is never a pending binding.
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
