/*
 * Finds six dashboard views by id: the app bar, the collapsing toolbar, the address list and three
 * buttons. They are exposed as final fields, and no variables are bound. The public constructor
 * maps the view tree into an array, and the private one casts each numbered slot into its field.
 * Since nothing is observed, invalidateAll, hasPendingBindings, onFieldChange and executeBindings
 * have nothing to do.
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
 * Binding of layout/activity_dashboard: the app bar and its collapsing toolbar, the account
 * information button, the saved addresses' list, the new address and downloadable products
 * buttons, found by their ids, with no variables.
 */
public class ActivityDashboardBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot from 1 to 6. Slot 0 is not read by this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.account_info_btn, 3);
        sViewsWithIds.put(R.id.addresses_layout, 4);
        sViewsWithIds.put(R.id.add_address_btn, 5);
        sViewsWithIds.put(R.id.downloadable_products_btn, 6);
    }
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.Button accountInfoBtn;
    @NonNull
    public final android.widget.LinearLayout addressesLayout;
    @NonNull
    public final android.widget.Button addAddressBtn;
    @NonNull
    public final android.widget.Button downloadableProductsBtn;

    public ActivityDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one more than the largest slot, 6. For example, R.id.add_address_btn
        // maps to 5, so mapBindings places that button in bindings[5], which becomes
        // addAddressBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index must match the slot given in sViewsWithIds, and each cast must match the view
        // type in the layout, or construction throws ClassCastException.
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.accountInfoBtn = (android.widget.Button) bindings[3];
        this.addressesLayout = (android.widget.LinearLayout) bindings[4];
        this.addAddressBtn = (android.widget.Button) bindings[5];
        this.downloadableProductsBtn = (android.widget.Button) bindings[6];
        // Clears the layout tag, then setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is no variable to mark anything dirty.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to super, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
