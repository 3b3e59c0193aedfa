/*
 * Holds the catalog product list, found by its id, plus two plain values: a loading flag and the
 * products model. The setters only store a value. They set no dirty flag and request no rebind,
 * and executeBindings is empty, so neither value ever reaches a view through this binding. The
 * getters return whatever was last set, or null before any set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel;
import com.mbillshop.android.R;

/**
 * Binding of layout/activity_catalog: the product list, found by its id, whether a page is
 * loading, and the products held so far (productsModel), which CatalogScrollListener reads.
 */
public class ActivityCatalogBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The product list goes in slot 1, so mapBindings needs an array of 2.
        sViewsWithIds.put(R.id.products_rv, 1);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productsRv;
    @Nullable
    private Boolean mIsLoading;
    @Nullable
    private CatalogProductsResponseModel mProductsModel;

    public ActivityCatalogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityCatalogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.productsRv = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        root.setTag(null);
        setRootTag(root);
    }

    public void setIsLoading(@Nullable Boolean isLoading) {
        // Stores the value only; no view is refreshed and hasPendingBindings stays false.
        this.mIsLoading = isLoading;
    }

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public void setProductsModel(@Nullable CatalogProductsResponseModel productsModel) {
        // Stores the reference as given, and a later getProductsModel returns that same object.
        this.mProductsModel = productsModel;
    }

    @Nullable
    public CatalogProductsResponseModel getProductsModel() {
        return mProductsModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False even after the setters run, because they mark nothing dirty.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
