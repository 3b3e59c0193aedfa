/*
 * Base binding for a checkout address screen that exposes only its address RecyclerView and
 * declares no binding variables at all.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckoutAddressBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAddress;

    public CheckoutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAddress = rvAddress;
    }
}
