/*
 * Gives callers direct handles to the product name text and the Lottie heart view in an inflated
 * item_product_grid_view, found by id through mapBindings. The layout has no expressions, so the
 * binding never has pending work and every rebind hook does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mbillshop.android.R;

/**
 * Binding of layout/item_product_grid_view: the product's name and its wish-list heart, with no
 * variables (ProductAdapter sets them).
 */
public class ItemProductGridViewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot indices start at 1 because mapBindings keeps slot 0 for the root view.
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.wish_list_heart, 2);
    }

    @NonNull
    public final TextView productName;
    @NonNull
    public final LottieAnimationView wishListHeart;

    public ItemProductGridViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root and the two id-mapped views; no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemProductGridViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productName = (TextView) bindings[1];
        this.wishListHeart = (LottieAnimationView) bindings[2];
        // Clears the root's binding tag once mapping is done, then records this binding on the
        // root.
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
