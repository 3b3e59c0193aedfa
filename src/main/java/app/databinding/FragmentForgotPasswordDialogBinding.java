/*
 * Binds the forgot-password dialog's email input, send button and progress bar, each found by id
 * when the binding is built, and lets callers show or hide the progress bar. No field is observed,
 * so the other binding hooks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/fragment_forgot_password_dialog: the email input, the send button and the
 * progress bar that the loading variable shows.
 */
public class FragmentForgotPasswordDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills: email 1, send button 2,
     * progress bar 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forgot_password_email, 1);
        sViewsWithIds.put(R.id.forgot_password_send, 2);
        sViewsWithIds.put(R.id.forgot_password_progress, 3);
    }

    @NonNull
    public final EditText forgotPasswordEmail;
    @NonNull
    public final Button forgotPasswordSend;
    @NonNull
    public final ProgressBar forgotPasswordProgress;

    public FragmentForgotPasswordDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots; only slots 1 to 3 are read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentForgotPasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its expected view type, so a view under that id of another type
        // fails the build with a ClassCastException.
        this.forgotPasswordEmail = (EditText) bindings[1];
        this.forgotPasswordSend = (Button) bindings[2];
        this.forgotPasswordProgress = (ProgressBar) bindings[3];
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Shows the progress bar while loading.
     */
    public void setLoading(boolean loading) {
        // true makes the bar VISIBLE; false makes it GONE rather than INVISIBLE, so it takes no
        // layout space. The parameter is a primitive, so there is no null case.
        forgotPasswordProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables, so executeBindings never has work.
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
