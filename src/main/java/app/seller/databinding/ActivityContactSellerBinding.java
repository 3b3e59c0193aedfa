/*
 * Uses ContactSellerBinding unchanged for this screen's layout, passing the component and root
 * straight to it, so all view lookup and binding happen there.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_contact_seller: the contact form that ContactSellerBinding binds.
 */
public class ActivityContactSellerBinding extends ContactSellerBinding {

    public ActivityContactSellerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
