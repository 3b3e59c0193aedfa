/*
 * Finds the order panel and the layer behind it once, when the binding is built, and holds an
 * OrderDetailsModel that the screen can set and read back. The model is only stored:
 * setOrderDetails marks nothing dirty and requests no rebind, and executeBindings is empty, so no
 * view changes because of it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;
import com.mbillshop.android.R;

/**
 * Binding of layout/activity_order_details: the order's panel (mainContainer) and the layer behind
 * it (backLayer), found by their ids, and the order shown (orderDetails).
 */
public class ActivityOrderDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_layer, 1);
        // These ids map to indexes 1 and 2 of the array that mapBindings returns. The size of 3
        // passed in the constructor must stay above the largest index.
        sViewsWithIds.put(R.id.main_container, 2);
    }
    @NonNull
    public final android.widget.LinearLayout backLayer;
    @NonNull
    public final android.widget.LinearLayout mainContainer;
    @Nullable
    private OrderDetailsModel mOrderDetails;

    public ActivityOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backLayer = (android.widget.LinearLayout) bindings[1];
        this.mainContainer = (android.widget.LinearLayout) bindings[2];
        root.setTag(null);
        setRootTag(root);
    }

    public void setOrderDetails(@Nullable OrderDetailsModel orderDetails) {
        // Passing null clears the stored model, and getOrderDetails then returns null.
        this.mOrderDetails = orderDetails;
    }

    @Nullable
    public OrderDetailsModel getOrderDetails() {
        return mOrderDetails;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
