/*
 * Fills the become-seller form's name, address, phone and email inputs from its string variables.
 * Each variable has its own dirty bit, so a rebind writes only the inputs whose value was set.
 * Each setter stores its value, sets its bit under the lock and requests a rebind. executeBindings
 * later takes and clears the bits in one locked step and writes the matching inputs. The fourteen
 * id-mapped views and the root go to AddressFormBinding, which declares the view and variable
 * fields used here. setHandler only stores the handler, so changing it causes no rebind.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mbillshop.android.R;

/**
 * Binding of layout/activity_become_seller: the views of AddressFormBinding, found by their ids,
 * and its variables; name, address, phone and email fill their inputs.
 */
public class ActivityBecomeSellerBinding extends AddressFormBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.address_input, 3);
        sViewsWithIds.put(R.id.address_layout, 4);
        sViewsWithIds.put(R.id.email_input, 5);
        sViewsWithIds.put(R.id.email_layout, 6);
        sViewsWithIds.put(R.id.name_input, 7);
        sViewsWithIds.put(R.id.name_layout, 8);
        sViewsWithIds.put(R.id.phone_input, 9);
        sViewsWithIds.put(R.id.phone_layout, 10);
        sViewsWithIds.put(R.id.actions, 11);
        sViewsWithIds.put(R.id.fields_layout, 12);
        sViewsWithIds.put(R.id.state_spinner, 13);
        sViewsWithIds.put(R.id.cancel_button, 14);
    }
    // dirty flags: 0x1 name, 0x2 address, 0x4 phone, 0x8 email
    private long mDirtyFlags = -1L;

    public ActivityBecomeSellerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root in slot 0 and the fourteen ids in slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityBecomeSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[14]
            );
        root.setTag(null);
        setRootTag(root);
        // Marks all four variables dirty, so the first rebind writes every input even if no setter
        // has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf is the four bits 0x1, 0x2, 0x4 and 0x8 together.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter or invalidateAll until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setHandler(@Nullable app.seller.handlers.PresenterHolder handler) {
        // The handler has no dirty bit and is not read by executeBindings.
        this.handler = handler;
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses, so a value set during
            // a rebind is kept for the next one instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setAddress(@Nullable String address) {
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPhone(@Nullable String phone) {
        this.phone = phone;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setEmail(@Nullable String email) {
        this.email = email;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs after this point
            // sets its bit again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setName then setEmail before a rebind leave 0x9. Only the name and email
        // inputs are written, and address and phone keep what the user typed.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, address);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
    }
}
