/*
 * Abstract data-binding base for a transaction list item, exposing the card and title text and
 * declaring transaction and view model variables that a subclass sets through the two abstract
 * setters.
 */
package app.seller.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikulmp.models.seller.SellerTransactionList;

import app.seller.handlers.TransactionItemViewModel;

public abstract class SellerTransactionItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatTextView titleText;


    public SellerTransactionList transaction;
    public TransactionItemViewModel viewModel;

    /**
     * The title text comes before the card view in the parameters, unlike the field order.
     */
    public SellerTransactionItemBinding(Object bindingComponent, View root, int localFieldCount,
                                           AppCompatTextView titleText, MaterialCardView cardView ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
    }

    public abstract void setTransaction(SellerTransactionList transaction);
    public abstract void setViewModel(TransactionItemViewModel viewModel);
}
