/*
 * Declares the data-binding contract for an address form. It holds public binding variables for a
 * PresenterHolder handler and for name, address, phone and email, and a concrete subclass
 * implements the abstract setters to push those values into the views. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding. It then keeps the form's
 * four text inputs, title, state spinner, field container and the submit and cancel buttons as
 * final fields, so callers read these views directly instead of looking them up.
 */
package app.seller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBinding extends ViewDataBinding {
    /** The {@link app.seller.handlers.PresenterHolder} handler binding */
    public app.seller.handlers.PresenterHolder handler;
    /** The name Binding Variable */
    public String name;
    /** The address Binding Variable */
    public String address;
    /** The phone Binding Variable */
    public String phone;
    /** The email Binding Variable */
    public String email;

    /** Field Binding */
    public final android.widget.Button submitButton;
    public final android.widget.TextView titleView;
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final android.widget.LinearLayout fieldsLayout;
    public final androidx.appcompat.widget.AppCompatSpinner stateSpinner;
    public final android.widget.Button cancelButton;

    public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button submitButton, android.widget.TextView titleView, com.google.android.material.textfield.TextInputEditText addressInput, com.google.android.material.textfield.TextInputLayout addressLayout, com.google.android.material.textfield.TextInputEditText emailInput, com.google.android.material.textfield.TextInputLayout emailLayout, com.google.android.material.textfield.TextInputEditText nameInput, com.google.android.material.textfield.TextInputLayout nameLayout, com.google.android.material.textfield.TextInputEditText phoneInput, com.google.android.material.textfield.TextInputLayout phoneLayout, android.widget.LinearLayout actions, android.widget.LinearLayout fieldsLayout, androidx.appcompat.widget.AppCompatSpinner stateSpinner, androidx.core.widget.NestedScrollView view, android.widget.Button cancelButton) {
        // The superclass call comes first because Java requires it before any field assignment; it
        // stores the root view and the number of local observable slots that subclasses register
        // into.
        super(_bindingComponent, _root, _localFieldCount);


        // Each final view field is assigned exactly once here, as Java requires before the
        // constructor ends, so every field points at the view passed in for the whole life of the
        // binding.
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.fieldsLayout = fieldsLayout;
        this.stateSpinner = stateSpinner;
        this.cancelButton = cancelButton;
    }

    /** Sets the {@link app.seller.handlers.PresenterHolder} handler binding */
    public abstract void setHandler(app.seller.handlers.PresenterHolder handler);
    /** Sets the name Binding Variable */
    public abstract void setName(String name);
    /** Sets the address Binding Variable */
    public abstract void setAddress(String address);
    /** Sets the phone Binding Variable */
    public abstract void setPhone(String phone);
    /** Sets the email Binding Variable */
    public abstract void setEmail(String email);
}
