/*
 * Declares the abstract binding that exposes four views, a text view, a button, a LinearLayout and
 * a RecyclerView, and three nullable variables written through abstract setters. The constructor
 * stores the views, and a concrete subclass supplies the setter bodies and binding logic.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData;

import app.seller.handlers.SellerTransactionViewModel;

public abstract class SellerTransactionListBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final AppCompatTextView noTransaction;
    @NonNull
    public final AppCompatButton tryAgain;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RecyclerView transactionList;
    // variables
    @Nullable
    public SellerTransactionListResponseData mTransactionData;
    @Nullable
    public Boolean mRefreshing;
    @Nullable
    public SellerTransactionViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, which sizes its table of observed fields
     * from it.
     */
    public SellerTransactionListBinding(Object component, View view, int localFieldCount
        , AppBarLayout order, AppCompatTextView noTransaction, AppCompatButton tryAgain, LinearLayout loadingLayout, RelativeLayout transaction, RecyclerView transactionList) {
        super(component, view, localFieldCount);
        this.noTransaction = noTransaction;
        this.tryAgain = tryAgain;
        this.loadingLayout = loadingLayout;
        this.transactionList = transactionList;
    }
    public abstract void setTransactionData(@Nullable SellerTransactionListResponseData TransactionData);
    /**
     * Boxed Boolean, so null is accepted as a third state besides true and false; reading
     * mRefreshing into a boolean without a null check throws NullPointerException.
     */
    public abstract void setRefreshing(@Nullable Boolean Refreshing);
    public abstract void setViewModel(@Nullable SellerTransactionViewModel ViewModel);
}
