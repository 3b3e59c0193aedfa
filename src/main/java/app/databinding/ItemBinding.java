/*
 * Base binding with no child view references and a single nullable variable, a quantity-update
 * callback, which the subclass applies through setCallback.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.QtyUpdater;

public abstract class ItemBinding extends ViewDataBinding {
    @Nullable
    public QtyUpdater mCallback;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable QtyUpdater callback);
}
