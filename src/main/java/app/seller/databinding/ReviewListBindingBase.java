/*
 * Abstract data-binding base for a seller review list. It exposes the card and recycler view and
 * declares the loading flag, review data and view model variables that a concrete subclass binds
 * and renders.
 */
package app.seller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikulmp.models.seller.SellerReviewListData;

import app.seller.handlers.ReviewViewModel;

public abstract class ReviewListBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final RecyclerView reviewsList;
    /**
     * Boxed, so the flag can be null before setIsLoading runs.
     */
    public Boolean mIsLoading;
    public SellerReviewListData mReviewData;
    public ReviewViewModel mViewModel;

    public ReviewListBindingBase(Object object, View view, int i, MaterialCardView materialCardView, RecyclerView recyclerView) {
        super(object, view, i);
        this.cardView = materialCardView;
        this.reviewsList = recyclerView;
    }

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setReviewData(SellerReviewListData sellerReviewListData);

    public abstract void setViewModel(ReviewViewModel reviewViewModel);
}
