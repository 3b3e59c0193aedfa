/*
 * Binds the transaction details screen onto the form views declared by TransactionFormBinding. The
 * constructor maps sixteen slots and passes fifteen id-mapped views, plus the NestedScrollView
 * root from slot 0, to the parent. Each typed setter stores its value, sets its own dirty bit
 * under the lock and requests a rebind. executeBindings copies and clears the bits, then updates
 * only the views whose bit or the 0x20 full-refresh bit is set. The amount text is the one view
 * rewritten on every pass.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mbillshop.android.R;

/**
 * Binding of layout/activity_seller_transactions_details: the views of TransactionFormBinding, found
 * by their ids, and its variables; the transaction's id, amount, note and order are shown, and the
 * buttons go to the view model.
 */
public class ActivitySellerTransactionsDetailsBinding extends TransactionFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.comment_input, 3);
        sViewsWithIds.put(R.id.comment_input_layout, 4);
        sViewsWithIds.put(R.id.transaction_comment_layout, 5);
        sViewsWithIds.put(R.id.form_layout, 6);
        sViewsWithIds.put(R.id.amount_text, 7);
        sViewsWithIds.put(R.id.actions_layout, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.refund_input, 10);
        sViewsWithIds.put(R.id.refund_input_layout, 11);
        sViewsWithIds.put(R.id.refund_text, 12);
        sViewsWithIds.put(R.id.refund_layout, 13);
        sViewsWithIds.put(R.id.shipping_input, 14);
        sViewsWithIds.put(R.id.shipping_input_layout, 15);
    }
    /**
     * setOrderId writes this field and executeBindings formats it into the submit button's label.
     */
    @Nullable
    public String mOrderId;
    // dirty flags: one bit per variable, 0x20L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySellerTransactionsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySellerTransactionsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root NestedScrollView, is passed in eighth position to fill the parent's
        // scrollView, so argument order does not follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        // The first pass sees only 0x20, which every mask below includes, so it fills all the
        // texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Accepts no variable by id and returns false for every id, so values reach this binding
        // only through the typed setters.
        return false;
    }

    @Override
    public void setNote(@Nullable String note) {
        this.mNote = note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.seller.handlers.TransactionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrderId(@Nullable String orderId) {
        this.mOrderId = orderId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setTransactionId(@Nullable String transactionId) {
        this.mTransactionId = transactionId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mAmount has no setter: it is read on every pass.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, mTransactionId);
        }
        TextViewBindingAdapter.setText(this.amountText, mAmount);
        if ((dirtyFlags & 0x24L) != 0) {
            // The order id is passed as the format argument of the view_order_x string, so the
            // label is rebuilt whenever the order id or a full refresh is dirty.
            TextViewBindingAdapter.setText(this.submitButton, this.submitButton.getResources().getString(R.string.view_order_x, mOrderId));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null view model clears both listeners instead of keeping old ones. The method
            // references capture the view model held during this pass, so a new one takes effect
            // only once its 0x2 bit triggers a pass.
            this.submitButton.setOnClickListener(mViewModel == null ? null : mViewModel::onClickViewOrder);
            this.cancelButton.setOnClickListener(mViewModel == null ? null : mViewModel::onClickClose);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // This overwrites whatever the user typed in the comment input each time the note or a
            // full refresh is dirty.
            TextViewBindingAdapter.setText(this.commentInput, mNote);
        }
    }
}
