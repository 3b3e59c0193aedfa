/*
 * Binding for the create-credit-memo screen. Four views are passed to CreditMemoFormBinding, and
 * eight more are kept as fields here, alongside the root RelativeLayout. Four variables arrive
 * through setVariable or their own setters. Each setter stores its value, sets a dirty bit,
 * notifies property listeners with the variable's id and requests a rebind. The layout binds no
 * expression, so executeBindings only clears the bits. mLoading stands apart: setLoading stores it
 * with no bit, no notification and no rebind.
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
 * Binding of layout/activity_create_credit_memo: the views of CreditMemoFormBinding, found by their ids,
 * and its variables.
 */
public class ActivityCreateCreditMemoBinding extends CreditMemoFormBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_layout, 1);
        sViewsWithIds.put(R.id.comment_layout, 2);
        sViewsWithIds.put(R.id.items_list, 3);
        sViewsWithIds.put(R.id.save_layout, 4);
        sViewsWithIds.put(R.id.notify_buyer_cb, 5);
        sViewsWithIds.put(R.id.refund_btn, 6);
        sViewsWithIds.put(R.id.shipping_amount_layout, 7);
        sViewsWithIds.put(R.id.adjustment_refund_layout, 8);
        sViewsWithIds.put(R.id.adjustment_fee_layout, 9);
        sViewsWithIds.put(R.id.append_comment_cb, 10);
        sViewsWithIds.put(R.id.visible_on_front_cb, 11);
        sViewsWithIds.put(R.id.email_copy_cb, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox notifyBuyerCb;
    @NonNull
    public final android.widget.Button refundBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout shippingAmountLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout adjustmentRefundLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout adjustmentFeeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox appendCommentCb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox visibleOnFrontCb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox emailCopyCb;
    @Nullable
    public Boolean mLoading;
    // dirty flags: one bit per variable, 0x10L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateCreditMemoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root in 0, the four form views in 1 to 4, and the eight fields
        // here in 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCreditMemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.notifyBuyerCb = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.refundBtn = (android.widget.Button) bindings[6];
        this.shippingAmountLayout = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.adjustmentRefundLayout = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.adjustmentFeeLayout = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.appendCommentCb = (androidx.appcompat.widget.AppCompatCheckBox) bindings[10];
        this.visibleOnFrontCb = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.emailCopyCb = (androidx.appcompat.widget.AppCompatCheckBox) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit. executeBindings reads no bit, so this value matters only
                // to hasPendingBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x10, so this returns true until
            // the first executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A known id goes to its setter and returns true. Any other id returns false and changes
        // nothing, and a value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setCreditMemo((com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData) variable);
        }
        else if (87 == variableId) {
            setIncrementId((String) variable);
        }
        else if (51 == variableId) {
            setShowForm((Boolean) variable);
        }
        else if (30 == variableId) {
            setViewModel((app.seller.handlers.CreditMemoSubmitter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreditMemo(@Nullable com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData creditMemo) {
        this.mCreditMemo = creditMemo;
        synchronized(this) {
            // The bits are 0x1 for the credit memo, 0x2 for the increment id, 0x4 for show form
            // and 0x8 for the view model. Setters called before a rebind OR their bits together:
            // setCreditMemo then setShowForm leave 0x5, or 0x15 before the first rebind.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the same id that setVariable uses to route this variable.
        notifyPropertyChanged(14);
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
    public void setShowForm(@Nullable Boolean showForm) {
        this.mShowForm = showForm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Whether the credit memo is being submitted (CreditMemoSubmitter).
     */
    public void setLoading(@Nullable Boolean loading) {
        // No dirty bit, notifyPropertyChanged or rebind follows. Listeners on this binding are not
        // told, and hasPendingBindings is unaffected.
        this.mLoading = loading;
    }

    @Override
    public void setViewModel(@Nullable app.seller.handlers.CreditMemoSubmitter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expression; the variables are read by the code that set them
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings false until the next setter or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
