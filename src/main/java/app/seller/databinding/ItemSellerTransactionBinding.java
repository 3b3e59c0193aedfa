/*
 * Binds a seller transaction row. mapBindings finds the card root and the title view, and two
 * variables, a SellerTransactionList and a TransactionItemViewModel, are stored on fields
 * inherited from SellerTransactionItemBinding. setVariable dispatches by id to the two setters.
 * Each setter stores its value, ORs in its own dirty bit, notifies property observers and requests
 * a rebind. executeBindings only clears the bits, so no view is written from the variables here.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/item_seller_transaction: the views of SellerTransactionItemBinding, found by their ids,
 * and its variables.
 */
public class ItemSellerTransactionBinding extends SellerTransactionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title_text fills slot 1, which the private constructor casts to AppCompatTextView; slot
        // 0, the MaterialCardView, comes from its binding tag.
        sViewsWithIds.put(R.id.title_text, 1);
    }
    // dirty flags: one bit per variable, 0x4L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSellerTransactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots, one past the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSellerTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the card.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending 0x1 and 0x2 bits instead of adding to them; the pass still
                // runs, since any bit counts as pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 30 are the variable ids, the same ids the setters pass to notifyPropertyChanged;
        // a value of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setTransaction((com.lorvilia.mobikulmp.models.seller.SellerTransactionList) variable);
        }
        else if (30 == variableId) {
            setViewModel((app.seller.handlers.TransactionItemViewModel) variable);
        }
        else {
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable com.lorvilia.mobikulmp.models.seller.SellerTransactionList transaction) {
        this.transaction = transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.seller.handlers.TransactionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expression; the variables are read by the code that set them
        synchronized(this) {
            // Clearing the bits is the whole pass, so setting a variable never changes a view
            // through this binding.
            mDirtyFlags = 0;
        }
    }
}
