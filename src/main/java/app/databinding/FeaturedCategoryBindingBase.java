/*
 * Base binding for a featured category card: the name view is fixed at construction, while the
 * category and the navigator its clicks go to are open fields that subclasses fill through two
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.FeaturedCategory;

import app.ui.actions.CatalogNavigator;

/**
 * Holds a featured category card: its name, the category and the navigator its clicks go to.
 */
public abstract class FeaturedCategoryBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView categoryName;
    /**
     * Public and mutable, so it can be read or replaced directly as well as through setCategory;
     * it may be null.
     */
    @Nullable
    public FeaturedCategory category;
    @Nullable
    public CatalogNavigator navigator;

    public FeaturedCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
    }

    /**
     * Subclasses decide how the given category, which may be null, reaches the card's views.
     */
    public abstract void setCategory(@Nullable FeaturedCategory category);

    /**
     * Subclasses decide how the given navigator, which may be null, is wired to the card's clicks.
     */
    public abstract void setCategoryClickHandler(@Nullable CatalogNavigator navigator);
}
