/*
 * Abstract data-binding base for a credit memo form layout. It exposes a comment input layout and
 * a recycler view and declares four variables: the form response, an increment id, a show-form
 * flag and a submitter. Concrete subclasses implement the setters that accept them.
 */
package app.seller.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData;

import app.seller.handlers.CreditMemoSubmitter;

public abstract class CreditMemoFormBinding extends ViewDataBinding {
    public final TextInputLayout commentLayout;
    public final RecyclerView itemsList;

    public CreditMemoFormResponseData mCreditMemo;

    public String mIncrementId;

    /**
     * Boxed Boolean, so it stays null until setShowForm runs.
     */
    public Boolean mShowForm;

    public CreditMemoSubmitter mViewModel;

    /**
     * Both LinearLayoutCompat arguments are dropped; only the comment layout and the recycler view
     * are kept.
     */
    public CreditMemoFormBinding(Object object, View view, int i, LinearLayoutCompat linearLayoutCompat, TextInputLayout textInputLayout, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat2) {
        super(object, view, i);
        this.commentLayout = textInputLayout;
        this.itemsList = recyclerView;
    }

    public abstract void setCreditMemo(CreditMemoFormResponseData creditMemoFormResponseData);

    public abstract void setIncrementId(String incrementId);

    public abstract void setShowForm(Boolean showForm);

    public abstract void setViewModel(CreditMemoSubmitter creditMemoSubmitter);
}
