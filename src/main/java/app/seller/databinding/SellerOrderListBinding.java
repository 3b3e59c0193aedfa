/*
 * Declares the binding contract for a seller order screen: a public SellerOrderDetailsModel
 * variable with an abstract setter for a subclass to implement, and the layout's RecyclerView kept
 * as a final field so it can be reached without a view lookup.
 */
package app.seller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel;

public abstract class SellerOrderListBinding extends ViewDataBinding {
    /** The order Binding Variable */
    public com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel order;

    /** Field Binding */
    public final androidx.recyclerview.widget.RecyclerView itemList;

    public SellerOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);


        this.itemList = itemList;
    }

    /** Sets the order Binding Variable */
    public abstract void setOrder(SellerOrderDetailsModel order);
}
