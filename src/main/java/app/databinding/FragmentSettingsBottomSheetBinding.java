/*
 * Gives typed access to the settings sheet's abandoned-cart switch, found by its id once when the
 * binding is built; no variables are bound, so every rebind hook is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/fragment_settings_bottom_sheet: the abandoned-cart notification switch.
 */
public class FragmentSettingsBottomSheetBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The switch's id maps to slot 1, which is the slot the private constructor casts from.
        sViewsWithIds.put(R.id.abandoned_cart_switch, 1);
    }

    @NonNull
    public final Switch abandonedCartSwitch;

    public FragmentSettingsBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a two-slot array; the private constructor
        // then pulls the switch out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentSettingsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.abandonedCartSwitch = (Switch) bindings[1];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False at all times, since there are no variables to go stale.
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
