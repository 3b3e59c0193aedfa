/*
 * Declares the binding base for a seller order row: a fixed container for its products, plus a
 * nullable order and handler that concrete bindings receive through the abstract setters.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.SellerOrderData;

import app.seller.handlers.SellerOrderHandler;

/**
 * Holds a seller order row: the container of its products, the order and the handler.
 */
public abstract class SellerOrderDetailsBaseBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned; the annotation promises callers it is
     * not null.
     */
    @NonNull
    public final LinearLayoutCompat productListContainer;
    @Nullable
    public SellerOrderData mOrderData;
    @Nullable
    public SellerOrderHandler mViewModel;

    public SellerOrderDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat productListContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productListContainer = productListContainer;
    }

    /**
     * Implementations receive the order and handler through these setters, and either may be null.
     */
    public abstract void setOrderData(@Nullable SellerOrderData orderData);

    public abstract void setViewModel(@Nullable SellerOrderHandler viewModel);
}
