package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

/**
 * Holds the refunds tab of an order: the refund list and the order it belongs to.
 */
public abstract class OrderRefundsBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderRefundsRv;
    @Nullable
    public OrderDetailsModel order;

    public OrderRefundsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView orderRefundsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRefundsRv = orderRefundsRv;
    }

    public abstract void setOrder(@Nullable OrderDetailsModel order);
}
