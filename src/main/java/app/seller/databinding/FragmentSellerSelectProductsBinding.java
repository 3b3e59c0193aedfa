/*
 * Binding for the select-products screen that only finds views. The static id map sends the title,
 * the products RecyclerView and the confirm button to slots 1 to 3, and the constructor casts and
 * stores them. There are no variables, so every binding hook does nothing, and any list or click
 * wiring has to be done by the code holding this binding.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mbillshop.android.R;

/**
 * Binding of layout/fragment_seller_select_products: its title, the products list and the confirm button, found by id, with no variables.
 */
public class FragmentSellerSelectProductsBinding extends ViewDataBinding {

    /**
     * Filled once when the class loads; mapBindings uses it to put each id's view in its slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.select_products_title, 1);
        sViewsWithIds.put(R.id.products_rv, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView productsRv;
    @NonNull
    public final Button confirmButton;

    public FragmentSellerSelectProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root, which this class does not keep, and slots 1 to 3 hold
        // the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSellerSelectProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is bound.
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.titleText = (AppCompatTextView) bindings[1];
        this.productsRv = (RecyclerView) bindings[2];
        this.confirmButton = (Button) bindings[3];
        // The root's tag is cleared before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables exist, so nothing is ever pending.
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
