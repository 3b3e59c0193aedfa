/*
 * Abstract data-binding base for a transaction form. It keeps the submit and cancel buttons, the
 * comment, refund and shipping inputs, and the surrounding layouts and texts, and declares amount,
 * transaction id, note and view model variables. Concrete subclasses implement the four setters,
 * which include an order id.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.TransactionViewModel;

public abstract class TransactionFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final AppCompatTextView titleText;

    public final TextInputEditText commentInput;

    public final LinearLayoutCompat formLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView  amountText;
    public final LinearLayoutCompat  actionsLayout;
    public final Button  cancelButton;
    public final TextInputEditText  refundInput;
    public final AppCompatTextView  refundText;
    public final LinearLayoutCompat  refundLayout;
    public final TextInputEditText  shippingInput;

    /**
     * No abstract setter for the amount is declared here, so the value can only be set through
     * this field or by subclass code.
     */
    public String mAmount;

    public String mTransactionId;

    public String mNote;

    public TransactionViewModel mViewModel;


    /**
     * Sixteen view arguments are passed; the three TextInputLayout arguments and the
     * LinearLayoutCompat passed fifth are not stored.
     */
    public TransactionFormBinding(Object object, View view, int i,
                                     Button submitButton,
                                     AppCompatTextView titleText,
                                     TextInputEditText commentInput,
                                     TextInputLayout textInputLayout,
                                     LinearLayoutCompat linearLayoutCompat,
                                     LinearLayoutCompat formLayout,
                                     NestedScrollView scrollView,
                                     AppCompatTextView amountText,
                                     LinearLayoutCompat actionsLayout,
                                     Button cancelButton,
                                     TextInputEditText refundInput,
                                     TextInputLayout textInputLayout2,
                                     AppCompatTextView refundText,
                                     LinearLayoutCompat refundLayout,
                                     TextInputEditText shippingInput,
                                     TextInputLayout textInputLayout3) {
        // The first three arguments go to ViewDataBinding: binding component, root view and
        // observable slot count.
        super(object, view, i);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.commentInput = commentInput;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.amountText = amountText;
        this.actionsLayout = actionsLayout;
        this.cancelButton = cancelButton;
        this.refundInput = refundInput;
        this.refundText = refundText;
        this.refundLayout = refundLayout;
        this.shippingInput = shippingInput;
    }

    public abstract void setNote(String note);
    public abstract void setViewModel(TransactionViewModel viewModel);
    /**
     * No field for the order id exists in this class, so an implementation must keep the value
     * itself.
     */
    public abstract void setOrderId(String currentOrderId);
    public abstract void setTransactionId(String transactionId);

}
