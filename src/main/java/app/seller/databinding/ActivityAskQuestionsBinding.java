/*
 * Holds typed references to the five views of the ask-questions screen, found once when the
 * binding is built. The static table gives each view id a slot, mapBindings fills an array with
 * those slots from the root, and the private constructor casts each slot into its field. With no
 * variables and no observed fields, every rebind hook is empty, and the caller reads and writes
 * the views directly.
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
 * Binding of layout/activity_ask_questions: the subject and the question, each in its input
 * layout, and the send button, found by their ids, with no variables.
 */
public class ActivityAskQuestionsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the ids take slots 1 to 5 and the array needs 6 entries.
        sViewsWithIds.put(R.id.subject_layout, 1);
        sViewsWithIds.put(R.id.subject_input, 2);
        sViewsWithIds.put(R.id.query_layout, 3);
        sViewsWithIds.put(R.id.query_input, 4);
        sViewsWithIds.put(R.id.send_button, 5);
    }
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout subjectLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText subjectInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout queryLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText queryInput;
    @NonNull
    public final android.widget.Button sendButton;

    public ActivityAskQuestionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot plus one. With 6, slots 0 to 5 exist, and any slot
        // numbered 6 or higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityAskQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.subjectLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.subjectInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.queryLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.queryInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.sendButton = (android.widget.Button) bindings[5];
        root.setTag(null);
        // Attaches this binding to the root, so it can be looked up again from that view.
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
