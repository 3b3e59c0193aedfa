/*
 * Declares the views and variables of the seller order items layout for a subclass that finds
 * them. The constructor only stores five views. The three abstract setters leave the storing of
 * handler, loading flag and order details to that subclass.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel;

import app.seller.handlers.OrderActionHandler;

/**
 * Holds the items tab of a seller order: the shipment fields, the item and total lists, and the
 * order details, the handler its actions go to and the loading flag.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final TextInputLayout carrierTil;
    @NonNull
    public final AppCompatTextView orderDetailsReorderBtn;
    @NonNull
    public final RecyclerView orderItemsRv;
    @NonNull
    public final RecyclerView orderTotalsRv;
    @NonNull
    public final TextInputLayout trackingNumberTil;
    /**
     * mHandler, mLoading and mOrderDetails are public and mutable and may each be null; mLoading
     * is a boxed Boolean, so null is a third state besides true and false.
     */
    @Nullable
    public OrderActionHandler mHandler;
    @Nullable
    public Boolean mLoading;
    @Nullable
    public SellerOrderDetailsModel mOrderDetails;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    public OrderDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout carrierTil,
            AppCompatTextView orderDetailsReorderBtn, RecyclerView orderItemsRv, RecyclerView orderTotalsRv,
            TextInputLayout trackingNumberTil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carrierTil = carrierTil;
        this.orderDetailsReorderBtn = orderDetailsReorderBtn;
        this.orderItemsRv = orderItemsRv;
        this.orderTotalsRv = orderTotalsRv;
        this.trackingNumberTil = trackingNumberTil;
    }

    /**
     * A subclass decides how each value is stored; until a setter is called, the matching field
     * stays null.
     */
    public abstract void setHandler(@Nullable OrderActionHandler handler);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setOrderDetails(@Nullable SellerOrderDetailsModel orderDetails);
}
