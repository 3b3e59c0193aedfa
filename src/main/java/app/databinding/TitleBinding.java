/*
 * Base binding for a title view that keeps its TextView and a nullable title string. setTitle is
 * abstract, so the subclass decides when the text is written.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * Null until a title is set; how null is displayed depends on the subclass.
     */
    @Nullable
    public String mTitle;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setTitle(@Nullable String title);
}
