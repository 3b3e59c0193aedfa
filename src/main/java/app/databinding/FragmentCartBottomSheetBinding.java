/*
 * Binds the cart bottom sheet's item list and progress bar, found by id when the binding is built,
 * and lets callers show or hide the bar; there are no observed fields, so the remaining hooks do
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mbillshop.android.R;

/**
 * Binding of layout/fragment_cart_bottom_sheet: its root view, cartItemsRv and the progress bar that
 * the loading variable shows.
 */
public class FragmentCartBottomSheetBinding extends ViewDataBinding {

    /**
     * Maps each view id to the array slot mapBindings fills for it: the list goes to slot 1 and
     * the progress bar to slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cart_items_rv, 1);
        sViewsWithIds.put(R.id.cart_progress, 2);
    }

    @NonNull
    public final RecyclerView cartItemsRv;
    @NonNull
    public final android.widget.ProgressBar cartProgress;

    public FragmentCartBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots and hands the filled array to the private constructor; only
        // slots 1 and 2 are read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCartBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its view type, so a view under that id of another type fails here
        // with a ClassCastException.
        this.cartItemsRv = (RecyclerView) bindings[1];
        this.cartProgress = (android.widget.ProgressBar) bindings[2];
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Shows the progress bar while loading.
     */
    public void setLoading(boolean loading) {
        // true shows the bar; false makes it GONE, so it also gives up its layout space.
        cartProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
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
