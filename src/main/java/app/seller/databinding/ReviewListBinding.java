package app.seller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the review list views and three variables, whose setters the concrete binding implements.
 * isLoading is a boxed Boolean and may be null, so check it before unboxing.
 */
public abstract class ReviewListBinding extends ViewDataBinding {
    /** The {@link app.seller.handlers.ChatPresenter} ViewModel binding */
    public app.seller.handlers.ChatPresenter viewModel;
    /** The query Binding Variable */
    public String query;
    /** The isLoading Binding Variable */
    public Boolean isLoading;

    /** Field Binding */
    public final androidx.recyclerview.widget.RecyclerView reviewList;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageButton sendButton;
    public final android.widget.EditText reviewInput;

    /**
     * Views arrive positionally in layout order. Only reviewList, progressBar, sendButton and
     * reviewInput are kept as fields.
     */
    public ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView reviewList, android.widget.ProgressBar progressBar, android.widget.ImageButton sendButton, androidx.appcompat.widget.LinearLayoutCompat toolbarLayout, com.google.android.material.card.MaterialCardView cardView, android.widget.EditText reviewInput) {
        super(_bindingComponent, _root, _localFieldCount);


        this.reviewList = reviewList;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.reviewInput = reviewInput;
    }

    /** Sets the {@link app.seller.handlers.ChatPresenter} ViewModel binding */
    public abstract void setViewModel(app.seller.handlers.ChatPresenter viewModel);
    /** Sets the string query Binding Variable */
    public abstract void setQuery(String query);
    /** Sets the Boolean isLoading Binding Variable */
    public abstract void setLoading(Boolean isLoading);
}
