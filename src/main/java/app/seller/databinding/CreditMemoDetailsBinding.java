/*
 * Abstract data-binding base for a credit memo details layout. It keeps three bound views, a
 * layout and two recycler views, and four bindable variables: the memo response, an increment id,
 * a loading flag and a view model. A concrete subclass implements the four setters to accept those
 * variables.
 */
package app.seller.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData;

import app.seller.handlers.CreditMemoDetailsViewModel;

public abstract class CreditMemoDetailsBinding extends ViewDataBinding {
    public final LinearLayoutCompat itemsLayout;
    public final RecyclerView itemsList;
    public final RecyclerView totalsList;

    public CreditMemoDetailsResponseData mCreditMemo;

    public String mIncrementId;

    /**
     * Boxed Boolean, so it stays null until setIsLoading runs.
     */
    public Boolean mIsLoading;

    public CreditMemoDetailsViewModel mViewModel;

    /**
     * Of the two layout arguments only the second is kept, as itemsLayout; the first is not
     * stored.
     */
    public CreditMemoDetailsBinding(Object object, View view, int i, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(object, view, i);
        this.itemsLayout = linearLayoutCompat2;
        this.itemsList = recyclerView;
        this.totalsList = recyclerView2;
    }

    public abstract void setCreditMemo(CreditMemoDetailsResponseData creditMemoDetailsResponseData);

    public abstract void setIncrementId(String incrementId);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setViewModel(CreditMemoDetailsViewModel creditMemoDetailsViewModel);
}
