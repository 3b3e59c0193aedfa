package app.seller.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended;

import app.seller.handlers.SellerContactHandler;

/**
 * Holds the seller block of a product page: the product whose seller it shows and the handler its
 * clicks go to.
 */
public abstract class SellerInfoBindingBase extends ViewDataBinding {
    @Nullable
    public SellerContactHandler mHandler;
    @Nullable
    public ProductDetailsPageModelExtended mProduct;

    public SellerInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable SellerContactHandler handler);

    public abstract void setProduct(@Nullable ProductDetailsPageModelExtended product);
}
