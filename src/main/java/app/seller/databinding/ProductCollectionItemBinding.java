/*
 * Abstract data-binding base for a product collection card, holding the card and image views and
 * one product variable that a subclass sets through setProduct.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikulmp.models.seller.ProductCollectionData;

public abstract class ProductCollectionItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView imageView;

    public ProductCollectionData product;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register.
     */
    public ProductCollectionItemBinding(Object dataBindingComponent, View root, int localFieldCount,
                                           MaterialCardView cardView, ImageView imageView) {
        super(dataBindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setProduct(ProductCollectionData product);
}
