/*
 * Binding for the seller dashboard screen. Twelve views, among them four pie charts, the recent
 * list and the refresh button, are found by id and passed to SellerDashboardBinding, and the root
 * RelativeLayout is kept here. The profile and dashboard state variables arrive through
 * setVariable or their setters. Each setter stores the value, sets a dirty bit, notifies listeners
 * and requests a rebind. The layout binds no expression, so executeBindings only clears the bits.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/activity_seller_dashboard: the views of SellerDashboardBinding, found by their ids,
 * and its variables.
 */
public class ActivitySellerDashboardBinding extends SellerDashboardBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sales_chart, 1);
        sViewsWithIds.put(R.id.sales_label, 2);
        sViewsWithIds.put(R.id.orders_chart, 3);
        sViewsWithIds.put(R.id.recent_list, 4);
        sViewsWithIds.put(R.id.reviews_chart, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.header_text, 7);
        sViewsWithIds.put(R.id.stats_layout, 8);
        sViewsWithIds.put(R.id.footer_text, 9);
        sViewsWithIds.put(R.id.footer_layout, 10);
        sViewsWithIds.put(R.id.revenue_chart, 11);
        sViewsWithIds.put(R.id.refresh_button, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: one bit per variable, 0x4L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySellerDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root in 0 and the twelve ids in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySellerDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        // Slot 0 is the root, kept privately here instead of being passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-variables bit. The constructor's call here replaces the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, setProfile right after construction leaves 0x5, which stays pending
            // until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 14 routes to setProfile and id 30 to setDashboardState. Other ids return false, and a
        // value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setProfile((com.lorvilia.mobikulmp.models.seller.SellerProfileData) variable);
        }
        else if (30 == variableId) {
            setDashboardState((app.seller.handlers.SellerDashboardState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.lorvilia.mobikulmp.models.seller.SellerProfileData profile) {
        this.mProfile = profile;
        synchronized(this) {
            // 0x1 marks the profile and 0x2 the dashboard state, so setting both before a rebind
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDashboardState(@Nullable app.seller.handlers.SellerDashboardState dashboardState) {
        this.mDashboardState = dashboardState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear the same id that setVariable uses for this variable.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expression; the variables are read by the code that set them
        synchronized(this) {
            // Clears all bits under the lock, so hasPendingBindings turns false until the next
            // setter or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
