/*
 * Finds a link's title and URL inputs in the inflated item layout and exposes them as public
 * fields. The public constructor maps the view tree into a three-slot array, and the private
 * constructor casts slots 1 and 2 into the two inputs. No variables exist, so every binding hook
 * is empty.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mbillshop.android.R;

/**
 * Binding of layout/item_seller_product_link: a link's title and URL inputs, found by their ids, with no variables.
 */
public class ItemSellerProductLinkBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title_input goes to slot 1 and url_input to slot 2, matching the casts in the private
        // constructor; swapping them would swap the fields.
        sViewsWithIds.put(R.id.title_input, 1);
        sViewsWithIds.put(R.id.url_input, 2);
    }
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final TextInputEditText urlInput;

    public ItemSellerProductLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 plus the two inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSellerProductLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleInput = (TextInputEditText) bindings[1];
        this.urlInput = (TextInputEditText) bindings[2];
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
