package app.seller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A list row (ItemViewHolder's binding): the text view that shows the item.
 */
public abstract class ItemViewBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView label;

    public ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
