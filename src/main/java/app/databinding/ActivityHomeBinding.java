/*
 * Binds the home screen. The private constructor passes slots 0 to 12 of the mapped view array to
 * the superclass constructor and keeps slots 13 to 16 as its own fields. Each of the four setters
 * stores its value, sets its bit in mDirtyFlags (0x1 callback, 0x2 loading, 0x4 address, 0x8 data)
 * and requests a rebind, and invalidateAll sets 0x10. executeBindings takes and clears the flags
 * under the object's lock and only writes the address into addressDisplayTv. setVariable sends a
 * known variable id to its setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/activity_home: the views of HomeBinding, found by their ids,
 * and its variables.
 */
public class ActivityHomeBinding extends HomeBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 feed the superclass constructor and slots 13 to 16 fill this class's own
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_custom_toolbar, 1);
        sViewsWithIds.put(R.id.linearlayout_qr_info, 2);
        sViewsWithIds.put(R.id.ll_layout, 3);
        sViewsWithIds.put(R.id.nested_scroll_view_writing_private_note, 4);
        sViewsWithIds.put(R.id.navigation_view, 5);
        sViewsWithIds.put(R.id.parent_activity_progress, 6);
        sViewsWithIds.put(R.id.root_coordinator, 7);
        sViewsWithIds.put(R.id.rv_error_view, 8);
        sViewsWithIds.put(R.id.rv_error_view_img, 9);
        sViewsWithIds.put(R.id.rv_home_container, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.tool_bar, 12);
        sViewsWithIds.put(R.id.address_display_tv, 13);
        sViewsWithIds.put(R.id.cart_btn, 14);
        sViewsWithIds.put(R.id.wish_list_btn, 15);
        sViewsWithIds.put(R.id.products_rv, 16);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressDisplayTv;
    @NonNull
    public final android.widget.Button cartBtn;
    @NonNull
    public final android.widget.Button wishListBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productsRv;
    // dirty flags: one bit per variable, 0x10L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the largest slot, 16, plus one. Slot 0 is read as the drawer layout in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the DrawerLayout and slots 1 to 12 follow in the order the
        // superclass constructor takes them. Reordering either list would cast views into the
        // wrong parameters or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Slots 13 to 16 become this subclass's own view fields.
        this.addressDisplayTv = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.cartBtn = (android.widget.Button) bindings[14];
        this.wishListBtn = (android.widget.Button) bindings[15];
        this.productsRv = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        // Clears the tag of the view from slot 0, the drawer layout, before setRootTag records
        // this binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10, so the first binding pass writes the
        // current address into addressDisplayTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any per-variable bits. That is harmless,
                // because 0x10 alone passes the 0x14 test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId equals one of the four ids handled here. The cast then
        // assumes the matching type, so an object of another type throws ClassCastException. Any
        // other id changes nothing and returns false.
        boolean variableSet = true;
        if (30 == variableId) {
            setCallback((app.ui.actions.HomeLocationListener) variable);
        }
        else if (51 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (1 == variableId) {
            setAddress((String) variable);
        }
        else if (14 == variableId) {
            setData((com.lorvilia.mobikul.models.homepage.HomePageDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable app.ui.actions.HomeLocationListener callback) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify that property id, then schedule a rebind. Bit 0x1 is not tested in
        // executeBindings, so a new callback changes no view here.
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // 0x2 lies outside the 0x14 mask, so a loading change alone leaves every view as it
            // was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable String address) {
        this.mAddress = address;
        synchronized(this) {
            // 0x4 is the only per-variable bit that executeBindings reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.models.homepage.HomePageDataModel data) {
        this.mData = data;
        synchronized(this) {
            // 0x8 lies outside the 0x14 mask, so new data triggers a rebind pass that updates no
            // view in this class.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x14 is 0x10 | 0x4, so this runs after invalidateAll or setAddress. For
        // example, setAddress then setIsLoading leaves 0x6, and 0x6 & 0x14 = 0x4, so the text is
        // set. setIsLoading alone leaves 0x2, and 0x2 & 0x14 = 0, so the text is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDisplayTv, mAddress);
        }
    }
}
