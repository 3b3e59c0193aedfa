/*
 * Exposes the RecyclerView of the hyperlocal menu layout to callers and subclasses; it declares no
 * variables and no update logic.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the drawer's hyperlocal menu list.
 */
public abstract class LayoutSellerHyperlocalMenusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    /**
     * Stores the list view exactly as the subclass passes it.
     */
    public LayoutSellerHyperlocalMenusBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
