/*
 * Base binding for a review list that keeps its RecyclerView, a nullable response and a nullable
 * loading flag. Only the loading flag has an abstract setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.product.ReviewListData;

public abstract class ReviewListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView reviewRv;
    /**
     * Nullable, and no setter or getter is declared in this class, so it is read and written as a
     * public field.
     */
    @Nullable
    public ReviewListData mResponse;
    @Nullable
    public Boolean mIsLoading;

    public ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView reviewRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewRv = reviewRv;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);
}
