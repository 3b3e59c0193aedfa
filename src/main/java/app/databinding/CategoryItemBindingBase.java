/*
 * Base binding for a category row that keeps its icon and title views in final fields, fixed when
 * the binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a category row: its icon and title.
 */
public abstract class CategoryItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView categoryIcon;
    @NonNull
    public final AppCompatTextView categoryTitle;

    /**
     * The icon and title are taken as given and stored for the row's lifetime; _localFieldCount is
     * passed through to the base class unchanged.
     */
    public CategoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView categoryIcon, AppCompatTextView categoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = categoryIcon;
        this.categoryTitle = categoryTitle;
    }
}
