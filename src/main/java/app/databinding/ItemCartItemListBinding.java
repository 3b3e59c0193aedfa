/*
 * Keeps a cart row's image, title and quantity views in step with one CartItem. setItem registers
 * the item as observed field 0 and marks the binding dirty; a change reported by that item reaches
 * onFieldChange, which marks it dirty again, and executeBindings then copies the title, quantity
 * and image URL into the views. The mDirty flag, guarded by this object's lock, is what
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.CartItem;
import app.common.BindingAdapters;
import com.mbillshop.android.R;

/**
 * Binding of layout/item_cart_item_list: the item variable's image, title and quantity, bound again
 * whenever the item changes (a quantity chosen from the popup), and the move-to-wish-list button.
 */
public class ItemCartItemListBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.item_qty, 3);
        sViewsWithIds.put(R.id.move_to_wish_list, 4);
    }

    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemQty;
    @NonNull
    public final android.widget.Button moveToWishList;
    @Nullable
    private CartItem mItem;
    private boolean mDirty = true;

    public ItemCartItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCartItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, matching the local id 0 that setItem registers the item under.
        super(bindingComponent, root, 1);
        this.itemImage = (ImageView) bindings[1];
        this.itemTitle = (TextView) bindings[2];
        this.itemQty = (TextView) bindings[3];
        this.moveToWishList = (android.widget.Button) bindings[4];
        root.setTag(null);
        setRootTag(root);
    }

    public void setItem(@Nullable CartItem item) {
        // Registers before storing, and the new item replaces whatever was watched at id 0, so an
        // item that has been swapped out no longer triggers rebinds of this row.
        updateRegistration(0, item);
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public synchronized void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected synchronized boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        // Returning true tells ViewDataBinding to request a rebind for the change.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are written, so a change that arrives during the update
            // sets it again and gets a pass of its own.
            mDirty = false;
        }
        // With no item set, the views keep whatever they showed before; for example a quantity of
        // 3 is shown as the text "3" only once an item is present.
        if (mItem != null) {
            itemTitle.setText(mItem.getTitle());
            itemQty.setText(String.valueOf(mItem.getQuantity()));
            BindingAdapters.loadImage(itemImage, mItem.getImageUrl(), null);
        }
    }
}
