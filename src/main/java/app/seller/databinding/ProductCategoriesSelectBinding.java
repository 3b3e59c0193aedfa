/*
 * Declares the category list and the confirm button of the category picker layout for a subclass
 * that finds them; it has no variables and no update logic.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the category picker: the category list and the confirm button.
 */
public abstract class ProductCategoriesSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryRv;
    @NonNull
    public final Button confirmButton;

    /**
     * Stores both views exactly as the subclass passes them.
     */
    public ProductCategoriesSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryRv, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRv = categoryRv;
        this.confirmButton = confirmButton;
    }
}
