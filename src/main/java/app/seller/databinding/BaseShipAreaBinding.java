/*
 * Abstract binding for a shipping area row. It keeps the enabled check box as a final field and
 * the SellerShipArea in mShipArea. Subclasses define setShipArea, and getShipArea reads the field
 * back unchanged.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipArea;

/**
 * Holds a shipping area row: the check box that marks it enabled, and the area it shows.
 */
public abstract class BaseShipAreaBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox enabledCheckBox;
    @Nullable
    public SellerShipArea mShipArea;

    /**
     * Hands the component, root and local field count to ViewDataBinding before storing the check
     * box.
     */
    public BaseShipAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox enabledCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enabledCheckBox = enabledCheckBox;
    }

    public abstract void setShipArea(@Nullable SellerShipArea shipArea);

    /**
     * Returns whatever mShipArea currently holds, which is null until something stores a value
     * there.
     */
    @Nullable
    public SellerShipArea getShipArea() {
        return mShipArea;
    }
}
