package app.seller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A product row (ProductViewHolder's binding): the text view that shows the product.
 */
public abstract class ProductItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView label;

    public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
