/*
 * Base binding for a shipment item that holds no view references and a single nullable item
 * variable, which the subclass applies in setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.OrderShipmentItem;

public abstract class OrderShipmentItemBinding extends ViewDataBinding {
    @Nullable
    public OrderShipmentItem mItem;

    public OrderShipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable OrderShipmentItem item);
}
