/*
 * Binding for the credit memo details bottom sheet, built on CreditMemoDetailsBinding. The
 * constructor maps six views: the four id-mapped ones go to the parent, while the root scroll view
 * and a button stay private. Each of the four setters stores its value, sets its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings then takes the bits under the
 * lock and rewires only the button's click listener, the only view this class changes.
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
 * Binding of layout/fragment_seller_order_credit_memo_details_bottom_sheet: the views of CreditMemoDetailsBinding, found by their ids,
 * and its variables.
 */
public class FragmentSellerOrderCreditMemoDetailsBottomSheetBinding extends CreditMemoDetailsBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sends layout ids to slots 1 to 4 of the bindings array; slot 0 (the root) and slot 5
        // (the button) are found without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_layout, 1);
        sViewsWithIds.put(R.id.items_layout, 2);
        sViewsWithIds.put(R.id.items_list, 3);
        sViewsWithIds.put(R.id.totals_list, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    // dirty flags: one bit per variable, 0x10L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSellerOrderCreditMemoDetailsBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four id-mapped views and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSellerOrderCreditMemoDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root is cast to NestedScrollView, so a layout with another root type makes
        // construction throw ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        // The button's tag is cleared once it has been found, as is the root's above.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings wires the button even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing: 0x10 is the all-dirty bit, which executeBindings
                // catches through its 0x18 mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each accepted variable id to its typed setter. An unlisted id returns false, and
        // a value of the wrong type for a listed id throws ClassCastException at the cast.
        if (14 == variableId) {
            setCreditMemo((com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData) variable);
        }
        else if (87 == variableId) {
            setIncrementId((String) variable);
        }
        else if (51 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (30 == variableId) {
            setViewModel((app.seller.handlers.CreditMemoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreditMemo(@Nullable com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData creditMemo) {
        this.mCreditMemo = creditMemo;
        synchronized(this) {
            // The credit memo owns bit 0x1, and the setters below use 0x2, 0x4 and 0x8 in turn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setIncrementId(@Nullable String incrementId) {
        this.mIncrementId = incrementId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.seller.handlers.CreditMemoDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is the only setter bit that executeBindings acts on.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the mail button calls viewModel.onClickMailButton(); the other variables are read by
        // the code that set them
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a setter that runs
            // during this pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the check and the listener below use the same view model.
        final app.seller.handlers.CreditMemoDetailsViewModel viewModel = mViewModel;
        // Mask 0x18 covers the view model bit 0x8 and the all-dirty bit 0x10. After only
        // setViewModel the flags are 0x8, and 0x8 & 0x18 = 0x8, so the listener is reset. After
        // only setIsLoading the flags are 0x4, and 0x4 & 0x18 = 0, so the listener is left as it
        // was.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null view model removes the listener; otherwise the lambda keeps the view model
            // read in this pass until the next pass replaces it.
            this.mboundView5.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickMailButton());
        }
    }
}
