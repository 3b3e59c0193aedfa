/*
 * Wraps the track-shipment dialog's layout, which has no bound views or variables, so all rebind
 * hooks are no-ops.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_track_shipment_dialog: its root view, with no bound views and no variables.
 */
public class FragmentTrackShipmentDialogBinding extends ViewDataBinding {

    public FragmentTrackShipmentDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Ties this binding to its root view so a later lookup finds it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as nothing is ever waiting to be bound.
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
