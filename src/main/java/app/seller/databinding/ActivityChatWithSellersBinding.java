/*
 * Gives the chat-with-sellers screen a typed field for its sellers list, found by id when the
 * binding is built. With no variables, the rebind methods are empty, and the list is filled by the
 * code that holds the binding.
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
 * Binding of layout/activity_chat_with_sellers: its root view and the list found by its id, with no variables.
 */
public class ActivityChatWithSellersBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sellers_rv, 1);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sellersRv;

    public ActivityChatWithSellersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root in slot 0 and sellers_rv in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityChatWithSellersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0);
        this.sellersRv = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variable to change, nothing can ever become pending.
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
