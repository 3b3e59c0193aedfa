/*
 * Base binding for an order details screen that keeps three RecyclerViews plus three nullable
 * variables: a callback, a loading flag and the order data. The subclass applies each variable
 * through its abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

import app.ui.actions.OrderDetailsViewModel;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderRv;
    @NonNull
    public final RecyclerView orderTotalsRv;
    @NonNull
    public final RecyclerView rvHistory;
    @Nullable
    public OrderDetailsViewModel mCallback;
    /**
     * Boxed Boolean, so null is a third possible value next to true and false.
     */
    @Nullable
    public Boolean mIsLoading;
    @Nullable
    public OrderDetailsModel mData;

    /**
     * The RecyclerView arguments share one type, so their positions alone decide which field each
     * view lands in; swapping two of them still compiles.
     */
    public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView orderRv, AppCompatTextView orderTotal, RecyclerView orderTotalsRv, RecyclerView rvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRv = orderRv;
        this.orderTotalsRv = orderTotalsRv;
        this.rvHistory = rvHistory;
    }

    public abstract void setCallback(@Nullable OrderDetailsViewModel callback);

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    public abstract void setData(@Nullable OrderDetailsModel data);
}
