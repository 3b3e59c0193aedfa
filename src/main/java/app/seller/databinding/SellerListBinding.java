/*
 * Declares an abstract binding whose only handle is the RecyclerView rvSeller; it binds no
 * variables, so callers configure the list directly.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SellerListBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final RecyclerView rvSeller;

    public SellerListBinding(Object component, View view, int localFieldCount
        , RecyclerView rvSeller) {
        super(component, view, localFieldCount);
        this.rvSeller = rvSeller;
    }

}
