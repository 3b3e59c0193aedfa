/*
 * Binds the start navigation drawer's scroll container and three view stubs, found by id when the
 * binding is built. Each stub is wrapped in a ViewStubProxy, so the layout inside it is inflated
 * only when asked for and is then bound through this binding. No variables or observed fields
 * exist, so the update hooks are no-ops.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mbillshop.android.R;

/**
 * Binding of layout/fragment_nav_drawer_start: the drawer's scrolling content with the stubs that
 * the drawer fragments fill with their menu sections.
 */
public class FragmentNavDrawerStartBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the three stub ids to array slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_drawer_mp_landing_page, 1);
        sViewsWithIds.put(R.id.nav_drawer_seller_account_view, 2);
        sViewsWithIds.put(R.id.nav_drawer_seller_hyperlocal_view, 3);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final ViewStubProxy navDrawerMpLandingPage;
    @NonNull
    public final ViewStubProxy navDrawerSellerAccountView;
    @NonNull
    public final ViewStubProxy navDrawerSellerHyperlocalView;

    public FragmentNavDrawerStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots; slot 0 is read as the scroll container, and slots 1 to 3
        // as the stubs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentNavDrawerStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the container's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.navDrawerMpLandingPage = new ViewStubProxy((ViewStub) bindings[1]);
        // The containing binding is set so that, on inflation, the proxy binds the stub's layout
        // with this binding's DataBindingComponent; each of the three proxies gets the same call.
        this.navDrawerMpLandingPage.setContainingBinding(this);
        this.navDrawerSellerAccountView = new ViewStubProxy((ViewStub) bindings[2]);
        this.navDrawerSellerAccountView.setContainingBinding(this);
        this.navDrawerSellerHyperlocalView = new ViewStubProxy((ViewStub) bindings[3]);
        this.navDrawerSellerHyperlocalView.setContainingBinding(this);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never pending, since nothing here is bound to data.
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
