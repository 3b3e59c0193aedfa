/*
 * Gives typed access to the sign-up sheet's name, email and password input layouts and its
 * create-account button, each looked up once by id when the binding is built. The layout binds no
 * variables, so the rebind hooks are all empty and reading or writing these views is left to
 * whoever holds the binding.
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
 * Binding of layout/fragment_signup_bottom_sheet: the name, email and password fields and the
 * button that creates the account.
 */
public class FragmentSignupBottomSheetBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the view's slot in the array from mapBindings, which is why the
        // constructor reads slots 1 to 4 in this order; changing a number here means changing the
        // matching cast.
        sViewsWithIds.put(R.id.name_layout, 1);
        sViewsWithIds.put(R.id.email_layout, 2);
        sViewsWithIds.put(R.id.password_layout, 3);
        sViewsWithIds.put(R.id.create_account, 4);
    }

    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final Button createAccount;

    public FragmentSignupBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the highest mapped index of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSignupBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameLayout = (TextInputLayout) bindings[1];
        this.emailLayout = (TextInputLayout) bindings[2];
        this.passwordLayout = (TextInputLayout) bindings[3];
        this.createAccount = (Button) bindings[4];
        root.setTag(null);
        // Records the binding on the root view so it can be found from it later.
        setRootTag(root);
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
        // Returns false: nothing is registered as observed, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
