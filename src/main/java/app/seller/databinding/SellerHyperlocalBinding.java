/*
 * Concrete binding for a layout with a LinearLayoutCompat and a RecyclerView found by id; it binds
 * no variables, so its only state is one dirty bit. The constructor maps the views, tags the view
 * with this binding and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then only clears the flags, and hasPendingBindings reports true until that
 * happens.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mbillshop.android.R;

public class SellerHyperlocalBinding extends LayoutSellerHyperlocalMenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this id in slot 1 of the array mapBindings fills; the private
        // constructor casts that slot to RecyclerView.
        sViewsWithIds.put(R.id.nav_drawer_seller_hyperlocal_rv, 1);
    }

    // views
    @NonNull
    public final LinearLayoutCompat hyperlocalList;
    // 0x1: everything invalidated
    public long mDirtyFlags = -1L;

    public SellerHyperlocalBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 2 is the length of that array: slot 0 for hyperlocalList and slot 1 for the id-mapped
        // list.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private SellerHyperlocalBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[1]);
        this.hyperlocalList = (LinearLayoutCompat) bindings[0];
        this.hyperlocalList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // marks every binding dirty and schedules a rebind
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
