/*
 * Base binding for a search-terms list that keeps its RecyclerView, a nullable response and a
 * nullable loading flag. Only setIsLoading is declared as abstract here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.extra.SearchTermsResponseModel;

public abstract class SearchTermsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView searchTermsRv;
    /**
     * Nullable; no accessor is declared in this class, so it is reached through the public field.
     */
    @Nullable
    public SearchTermsResponseModel mResponse;
    @Nullable
    public Boolean mIsLoading;

    public SearchTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchTermsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchTermsRv = searchTermsRv;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);
}
