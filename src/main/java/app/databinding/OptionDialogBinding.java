/*
 * Base binding for an option dialog that keeps one RelativeLayout and two nullable variables, a
 * cart item used as the option and a dialog callback. Both variables are applied by the subclass's
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cart.CartItem;
import app.ui.actions.DialogViewModel;

public abstract class OptionDialogBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rvLoadingErrorView;
    /**
     * Typed as CartItem, so setOption expects a cart item and may receive null.
     */
    @Nullable
    public CartItem mOption;
    /**
     * Nullable dialog callback; code invoking it must check for null.
     */
    @Nullable
    public DialogViewModel mCallback;

    public OptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rvLoadingErrorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLoadingErrorView = rvLoadingErrorView;
    }

    public abstract void setOption(@Nullable CartItem option);

    public abstract void setCallback(@Nullable DialogViewModel callback);
}
