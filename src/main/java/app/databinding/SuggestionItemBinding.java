/*
 * Base binding for a suggestion item that holds no view references and two nullable variables, a
 * suggestion callback and product data. Each variable is applied through an abstract setter in the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.SuggestionProductData;

import app.ui.actions.SuggestionViewModel;

public abstract class SuggestionItemBinding extends ViewDataBinding {
    @Nullable
    public SuggestionViewModel mCallback;
    /**
     * Holds the product data last passed to setProductData, or null.
     */
    @Nullable
    public SuggestionProductData mProductData;

    public SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable SuggestionViewModel callback);

    public abstract void setProductData(@Nullable SuggestionProductData productData);
}
