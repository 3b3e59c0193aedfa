/*
 * Abstract binding for a checkable category row. Subclasses receive the check box, the row layout
 * and the title view through the constructor and keep them as final fields. Subclasses also define
 * setItem, which decides how a CategoryItem reaches mItem.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.seller.model.form.CategoryItem;

/**
 * Holds a checkable category row: its check box, layout and title, and the category it shows.
 */
public abstract class BaseCheckableBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayoutCompat itemLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @Nullable
    public CategoryItem mItem;

    /**
     * Passes the component, root and local field count to ViewDataBinding first, then stores the
     * three views in the order given.
     */
    public BaseCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayoutCompat itemLayout,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable CategoryItem item);
}
