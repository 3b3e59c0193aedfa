/*
 * Declares the data-binding contract for a sample entry form. It holds public variables for a
 * ProductAddContextHolder handler, a SampleDatum and an Integer count, and a concrete subclass
 * implements the abstract setters to apply them to the views. The constructor passes the binding
 * component, root and local field count to ViewDataBinding. It then keeps three row containers,
 * the name, value and note inputs, the value field's TextInputLayout and the count spinner as
 * final fields, so they are reachable without view lookups.
 */
package app.seller.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.SampleDatum;

public abstract class SampleFormBinding extends ViewDataBinding {
    /** The {@link app.seller.handlers.ProductAddContextHolder} Handler binding */
    public app.seller.handlers.ProductAddContextHolder handler;
    /** The sample Binding Variable */
    public com.lorvilia.mobikulmp.models.seller.SampleDatum sample;
    /** The count Binding Variable */
    public Integer count;

    /** Field Binding */
    public final androidx.appcompat.widget.LinearLayoutCompat firstRow;
    public final androidx.appcompat.widget.LinearLayoutCompat secondRow;
    public final androidx.appcompat.widget.LinearLayoutCompat thirdRow;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final androidx.appcompat.widget.AppCompatSpinner countSpinner;
    public final com.google.android.material.textfield.TextInputEditText valueInput;
    public final com.google.android.material.textfield.TextInputLayout valueLayout;
    public final com.google.android.material.textfield.TextInputEditText noteInput;

    /**
     * Each kept view is assigned once below, so a field always refers to the view supplied at
     * construction.
     */
    public SampleFormBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat firstRow, androidx.appcompat.widget.LinearLayoutCompat secondRow, androidx.appcompat.widget.LinearLayoutCompat thirdRow, com.google.android.material.textfield.TextInputEditText nameInput, androidx.appcompat.widget.AppCompatSpinner countSpinner, com.google.android.material.textfield.TextInputEditText valueInput, com.google.android.material.textfield.TextInputLayout valueLayout, com.google.android.material.textfield.TextInputEditText noteInput, com.google.android.material.textfield.TextInputLayout noteLayout) {
        super(_bindingComponent, _root, _localFieldCount);


        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.nameInput = nameInput;
        // The count spinner and the count variable are separate here; setting count does not by
        // itself change the spinner in this class.
        this.countSpinner = countSpinner;
        this.valueInput = valueInput;
        this.valueLayout = valueLayout;
        this.noteInput = noteInput;
    }

    /** Sets the {@link app.seller.handlers.ProductAddContextHolder} Handler binding */
    public abstract void setHandler(app.seller.handlers.ProductAddContextHolder handler);
    /** Sets the sample Binding Variable */
    public abstract void setSample(SampleDatum sample);
    /** Sets the count Binding Variable */
    public abstract void setCount(Integer count);
}
