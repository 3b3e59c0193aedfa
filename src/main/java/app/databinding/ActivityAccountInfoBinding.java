/*
 * Holds the account screen's four views that have ids, taken from the array that mapBindings
 * fills, plus an account model that callers set and read back. setData only stores the model. The
 * binding reports no pending work and executeBindings does nothing, so values get into the
 * spinners and buttons only through code outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.AccountInfoResponseModel;
import com.mbillshop.android.R;

/**
 * Binding of layout/activity_account_info: the prefix and suffix spinners, the save and delete buttons,
 * found by their ids, and the account (data) that the spinners' listeners write to.
 */
public class ActivityAccountInfoBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prefix_spinner, 1);
        sViewsWithIds.put(R.id.suffix_spinner, 2);
        sViewsWithIds.put(R.id.delete_account_button, 3);
        sViewsWithIds.put(R.id.save_account_button, 4);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner prefixSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner suffixSpinner;
    @NonNull
    public final android.widget.Button deleteAccountButton;
    @NonNull
    public final android.widget.Button saveAccountButton;
    @Nullable
    private AccountInfoResponseModel mData;

    public ActivityAccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root at 0 and the four ids at 1 to 4. The root is not kept as a
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.prefixSpinner = (androidx.appcompat.widget.AppCompatSpinner) bindings[1];
        this.suffixSpinner = (androidx.appcompat.widget.AppCompatSpinner) bindings[2];
        this.deleteAccountButton = (android.widget.Button) bindings[3];
        this.saveAccountButton = (android.widget.Button) bindings[4];
        // The root's tag is cleared, then setRootTag attaches this binding to the root so it can
        // be found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    public void setData(@Nullable AccountInfoResponseModel data) {
        // No rebind is requested; the value is only kept for getData.
        this.mData = data;
    }

    @Nullable
    public AccountInfoResponseModel getData() {
        return mData;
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
