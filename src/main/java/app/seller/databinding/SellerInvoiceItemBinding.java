/*
 * Declares the abstract binding that exposes one text view, atInvoiceId, and one nullable
 * SellerOrderInvoiceItem variable; the constructor stores the view and a concrete subclass
 * supplies setInvoiceItem.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.SellerOrderInvoiceItem;

public abstract class SellerInvoiceItemBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final AppCompatTextView atInvoiceId;
    // variables
    @Nullable
    public SellerOrderInvoiceItem mInvoiceItem;

    public SellerInvoiceItemBinding(Object component, View view, int localFieldCount
        , AppCompatTextView atInvoiceId) {
        super(component, view, localFieldCount);
        this.atInvoiceId = atInvoiceId;
    }
    /**
     * Abstract; the body comes from a concrete subclass.
     */
    public abstract void setInvoiceItem(@Nullable SellerOrderInvoiceItem InvoiceItem);
}
