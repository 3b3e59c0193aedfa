/*
 * Looks up the wish list, the cart button and the share button once, when the binding is built,
 * and keeps them in final fields for the screen to use. With no variables, every rebinding hook is
 * empty.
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
 * Binding of layout/activity_my_wishlist: its root view, wishListRv, the cart button and the share
 * button, with no variables.
 */
public class ActivityMyWishlistBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 1 to 3 are the array slots that mapBindings fills for these ids. The size of 4
        // passed in the constructor has to cover index 3.
        sViewsWithIds.put(R.id.wish_list_rv, 1);
        sViewsWithIds.put(R.id.cart_btn, 2);
        sViewsWithIds.put(R.id.share_btn, 3);
    }

    @NonNull
    public final RecyclerView wishListRv;
    @NonNull
    public final android.widget.Button cartBtn;
    @NonNull
    public final android.widget.Button shareBtn;

    public ActivityMyWishlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMyWishlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view with that id has that type. A different type makes
        // construction throw ClassCastException.
        this.wishListRv = (RecyclerView) bindings[1];
        this.cartBtn = (android.widget.Button) bindings[2];
        this.shareBtn = (android.widget.Button) bindings[3];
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
