/*
 * Finds the delivery chat's message list, text input and send button by id and exposes them as
 * final fields. No variables are bound, so the rebinding hooks do nothing. The public constructor
 * maps the view tree, and the private one casts slots 1 to 3 into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mbillshop.android.R;

/**
 * Binding of layout/activity_delivery_chat: the message list, the message input and the send
 * button.
 */
public class ActivityDeliveryChatBinding extends ViewDataBinding {

    /**
     * Created at declaration and filled in the static block, so the map is complete before any
     * constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delivery_chat_messages, 1);
        sViewsWithIds.put(R.id.delivery_chat_input, 2);
        sViewsWithIds.put(R.id.delivery_chat_send, 3);
    }

    @NonNull
    public final RecyclerView deliveryChatMessages;
    @NonNull
    public final EditText deliveryChatInput;
    @NonNull
    public final Button deliveryChatSend;

    public ActivityDeliveryChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is one more than the largest slot, 3. R.id.delivery_chat_send maps to
        // 3, so mapBindings places that button in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityDeliveryChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot numbers must match sViewsWithIds, and each cast must match the layout's view type,
        // or construction throws ClassCastException.
        this.deliveryChatMessages = (RecyclerView) bindings[1];
        this.deliveryChatInput = (EditText) bindings[2];
        this.deliveryChatSend = (Button) bindings[3];
        // Clears the layout tag, then setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because no state here is ever marked dirty.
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
