/*
 * Declares the binding contract for a seller origin form. It holds public variables for a
 * SellerOriginHandler, a SellerOriginResponseData and an isEditable flag, and a concrete subclass
 * implements the abstract setters to apply them to the views. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then keeps an AutoCompleteTextView and
 * three TextInputLayout wrappers as final fields.
 */
package app.seller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.hyperlocal.SellerOriginResponseData;

/**
 * isEditable is a boxed Boolean, so besides true and false it can also be null, and a subclass
 * applying it has to handle that case.
 */
public abstract class SellerOriginBinding extends ViewDataBinding {
    /** The {@link app.seller.handlers.SellerOriginHandler} Handler binding */
    public app.seller.handlers.SellerOriginHandler handler;
    /** The {@link SellerOriginResponseData} sellerOrigin Binding Variable */
    public com.lorvilia.mobikulmp.models.hyperlocal.SellerOriginResponseData sellerOrigin;
    /** The isEditable Binding Variable */
    public Boolean isEditable;

    /** Field Binding */
    public final android.widget.AutoCompleteTextView originSpinner;
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    public final com.google.android.material.textfield.TextInputLayout zipLayout;

    /**
     * The address, city and zip entries are kept as their TextInputLayout wrappers rather than the
     * inner text fields, so code working with them goes through the layouts.
     */
    public SellerOriginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.AutoCompleteTextView originSpinner, com.google.android.material.textfield.TextInputLayout addressLayout, com.google.android.material.textfield.TextInputLayout cityLayout, com.google.android.material.textfield.TextInputLayout zipLayout) {
        super(_bindingComponent, _root, _localFieldCount);


        this.originSpinner = originSpinner;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
    }

    /** Sets the {@link app.seller.handlers.SellerOriginHandler} Handler binding */
    public abstract void setHandler(app.seller.handlers.SellerOriginHandler handler);
    /** Sets the {@link SellerOriginResponseData} sellerOrigin Binding Variable */
    public abstract void setSellerOrigin(SellerOriginResponseData sellerOrigin);
    /** Sets the Boolean isEditable Binding Variable */
    public abstract void setEditable(Boolean isEditable);
}
