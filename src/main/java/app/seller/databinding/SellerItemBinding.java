package app.seller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.handlers.SellerItemHandler;

/**
 * item is the only variable and starts null. The label view passed to the constructor is not kept
 * as a field.
 */
public abstract class SellerItemBinding extends ViewDataBinding {
    /** The {@link SellerItemHandler} Item Binding Variable */
    public app.seller.handlers.SellerItemHandler item;

    public SellerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** Sets the {@link SellerItemHandler} Item Binding Variable */
    public abstract void setItem(SellerItemHandler item);
}
