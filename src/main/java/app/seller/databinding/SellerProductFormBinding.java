/*
 * Declares the abstract binding for a product form holding a save button, text fields for the
 * name, description and option name, a type spinner, a NestedScrollView options area and a reset
 * button, each reachable as a final field. It also holds four nullable variables, three plain
 * Strings and a SellerProductFormModel, written through abstract setters whose bodies a concrete
 * subclass supplies. Nothing here attaches adapters, listeners or validation, so the owner of the
 * binding wires those up.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.SellerProductFormModel;

public abstract class SellerProductFormBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final Button btnHeaderSave;
    @NonNull
    public final AppCompatTextView tvSellerAddProductLabel;
    @NonNull
    public final TextInputEditText etProductName;
    @NonNull
    public final LinearLayoutCompat llProNameContainer;
    @NonNull
    public final AppCompatTextView tvProductDescription;
    @NonNull
    public final LinearLayoutCompat llProductDescription;
    @NonNull
    public final TextInputEditText etProductDescription;
    @NonNull
    public final AppCompatTextView tvPriceLabel;
    @NonNull
    public final LinearLayoutCompat llPriceContainer;
    /**
     * Its adapter comes from outside this class; until one is set with items,
     * getSelectedItemPosition returns AdapterView.INVALID_POSITION.
     */
    @NonNull
    public final AppCompatSpinner productTypeSpinner;
    /**
     * A NestedScrollView accepts only one direct child, so views added at run time have to go
     * inside a layout within it.
     */
    @NonNull
    public final NestedScrollView nsTypeOptionsContainer;
    @NonNull
    public final AppCompatTextView tvTypeOptionsLabel;
    @NonNull
    public final LinearLayoutCompat llTypeOptionsContainer;
    @NonNull
    public final Button btnResetForm;
    @NonNull
    public final TextInputEditText etOptionName;
    // variables
    @Nullable
    public String mProductName;
    @Nullable
    public String mProductSku;
    /**
     * Public and non-final, so assigning it directly skips setFormModel and whatever that setter
     * triggers.
     */
    @Nullable
    public SellerProductFormModel mFormModel;
    /**
     * Like mProductName and mProductSku, a plain String, so the bound value carries no numeric
     * type; any parsing is left to whoever reads it.
     */
    @Nullable
    public String mProductPrice;

    /**
     * Arguments are positional: swapping two views of the same type in the subclass's call would
     * still compile but bind the wrong view to a field.
     */
    public SellerProductFormBinding(Object component, View view, int localFieldCount
        , Button btnHeaderSave, AppCompatTextView tvSellerAddProductLabel, TextInputEditText etProductName, TextInputLayout ctlProductName, LinearLayoutCompat llAddProdContainer, LinearLayoutCompat llProNameContainer, AppCompatTextView tvProductDescription, LinearLayoutCompat llProductDescription, TextInputEditText etProductDescription, TextInputLayout ctlProductDescription, AppCompatTextView tvPriceLabel, LinearLayoutCompat llPriceContainer, AppCompatSpinner productTypeSpinner, NestedScrollView nsTypeOptionsContainer, AppCompatTextView tvTypeOptionsLabel, LinearLayoutCompat llTypeOptionsContainer, Button btnResetForm, TextInputEditText etOptionName, TextInputLayout ctlOptionName) {
        super(component, view, localFieldCount);
        this.btnHeaderSave = btnHeaderSave;
        this.tvSellerAddProductLabel = tvSellerAddProductLabel;
        this.etProductName = etProductName;
        this.llProNameContainer = llProNameContainer;
        this.tvProductDescription = tvProductDescription;
        this.llProductDescription = llProductDescription;
        this.etProductDescription = etProductDescription;
        this.tvPriceLabel = tvPriceLabel;
        this.llPriceContainer = llPriceContainer;
        this.productTypeSpinner = productTypeSpinner;
        this.nsTypeOptionsContainer = nsTypeOptionsContainer;
        this.tvTypeOptionsLabel = tvTypeOptionsLabel;
        this.llTypeOptionsContainer = llTypeOptionsContainer;
        this.btnResetForm = btnResetForm;
        this.etOptionName = etOptionName;
    }
    /**
     * Abstract, like the three setters after it; the bodies come from a concrete subclass.
     */
    public abstract void setProductName(@Nullable String ProductName);
    public abstract void setProductSku(@Nullable String ProductSku);
    public abstract void setFormModel(@Nullable SellerProductFormModel FormModel);
    public abstract void setProductPrice(@Nullable String ProductPrice);
}
