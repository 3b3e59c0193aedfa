/*
 * Binds the login bottom sheet's email and password input layouts and its three buttons, each
 * found by id when the binding is built. There are no variables and no observed fields, so
 * invalidation, rebinding and field changes do nothing; the class only holds the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mbillshop.android.R;

/**
 * Binding of layout/fragment_login_bottom_sheet: the email and password fields and the sign-in
 * button, the fingerprint sign-in button and the forgot-password button.
 */
public class FragmentLoginBottomSheetBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills, from 1 to 5; the fields below
     * read the same slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fingerprint_login, 1);
        sViewsWithIds.put(R.id.forgot_password, 2);
        sViewsWithIds.put(R.id.email_layout, 3);
        sViewsWithIds.put(R.id.password_layout, 4);
        sViewsWithIds.put(R.id.sign_in, 5);
    }

    @NonNull
    public final Button fingerprintLogin;
    @NonNull
    public final Button forgotPassword;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final Button signIn;

    public FragmentLoginBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots; slots 1 to 5 are read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentLoginBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its declared view type, so a view under that id of another type
        // fails the build with a ClassCastException.
        this.fingerprintLogin = (Button) bindings[1];
        this.forgotPassword = (Button) bindings[2];
        this.emailLayout = (TextInputLayout) bindings[3];
        this.passwordLayout = (TextInputLayout) bindings[4];
        this.signIn = (Button) bindings[5];
        // Clears the root's plain tag before setRootTag stores this binding on the root, so the
        // binding can be found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variable exists, so nothing is ever pending.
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
