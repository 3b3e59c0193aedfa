/*
 * Declares the abstract data binding that holds one nullable CreditMemoItemList variable and
 * leaves the body of setCreditMemoItem to a concrete subclass.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.CreditMemoItemList;

public abstract class CreditMemoItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    public CreditMemoItemList mCreditMemoItem;

    public CreditMemoItemBinding(Object component, View view, int localFieldCount
        ) {
        super(component, view, localFieldCount);
    }
    public abstract void setCreditMemoItem(@Nullable CreditMemoItemList CreditMemoItem);
}
