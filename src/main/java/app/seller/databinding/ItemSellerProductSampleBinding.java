/*
 * Binds a product sample form row: mapBindings collects nine views by id, the three row
 * containers, the name, value and note inputs, the count spinner and two input layouts, and passes
 * them to SampleFormBinding in slot order. The row also carries three variables, handler, sample
 * and count, each with its own dirty bit (0x1, 0x2, 0x4) and variable id (30, 14, 92). Every
 * setter stores its value, sets its bit, notifies property listeners and requests a rebind, and
 * executeBindings resets all bits to 0.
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
 * Binding of layout/item_seller_product_sample: the views of SampleFormBinding, found by their ids,
 * and its variables.
 */
public class ItemSellerProductSampleBinding extends SampleFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 must line up with the order of the arguments handed to SampleFormBinding;
        // moving an id here would cast the wrong view into a field.
        sViewsWithIds.put(R.id.first_row, 1);
        sViewsWithIds.put(R.id.second_row, 2);
        sViewsWithIds.put(R.id.third_row, 3);
        sViewsWithIds.put(R.id.name_input, 4);
        sViewsWithIds.put(R.id.count_spinner, 5);
        sViewsWithIds.put(R.id.value_input, 6);
        sViewsWithIds.put(R.id.value_layout, 7);
        sViewsWithIds.put(R.id.note_input, 8);
        sViewsWithIds.put(R.id.note_layout, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flags: one bit per variable, 0x8L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSellerProductSampleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 and the nine id-mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSellerProductSampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, the bit above the three variable bits, and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks ids 30, 14 and 92 in turn; any other id leaves the variables untouched and
        // returns false.
        boolean variableSet = true;
        if (30 == variableId) {
            setHandler((app.seller.handlers.ProductAddContextHolder) variable);
        }
        else if (14 == variableId) {
            setSample((com.lorvilia.mobikulmp.models.seller.SampleDatum) variable);
        }
        else if (92 == variableId) {
            // The value must be an Integer or null; any other type throws ClassCastException here.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.seller.handlers.ProductAddContextHolder handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSample(@Nullable com.lorvilia.mobikulmp.models.seller.SampleDatum sample) {
        this.sample = sample;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized(this) {
            // Example: from 0x8 after construction, setSample gives 0xA and setCount then 0xE;
            // executeBindings brings the flags back to 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expression; the variables are read by the code that set them
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
