package app.seller.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData;

import app.seller.handlers.SellerAddProductPresenter;

/**
 * Abstract binding for the add-product form. It holds the form's views and four variables, and
 * subclasses supply the setters that record them.
 */
public abstract class SellerAddProductBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final Button acbCancelAnswer;
    @NonNull
    public final AppCompatSpinner acsCategory;
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final Button atChooseImage;
    @NonNull
    public final AppCompatTextView atProduct;
    @NonNull
    public final LinearLayoutCompat llImage;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final TextInputEditText acetName;
    @NonNull
    public final TextInputLayout ctlName;
    @NonNull
    public final AppCompatTextView atStock;
    @NonNull
    public final LinearLayoutCompat llStock;
    @NonNull
    public final AppCompatTextView atInventory;
    @NonNull
    public final LinearLayoutCompat llInventory;
    @NonNull
    public final RecyclerView rvImageConainer;
    @NonNull
    public final RelativeLayout rlImageChoose;
    @NonNull
    public final TextInputEditText acetSku;
    @NonNull
    public final TextInputEditText acetPrice;
    @NonNull
    public final TextInputEditText acetWeight;
    @NonNull
    public final AppCompatSpinner acsTax;
    @NonNull
    public final TextInputEditText acetDescription;
    @NonNull
    public final TextInputLayout ctlDescription;
    @NonNull
    public final AppCompatTextView atAttribute;
    @NonNull
    public final LinearLayoutCompat llAttribute;
    @NonNull
    public final RecyclerView rvAttributes;
    @NonNull
    public final TextInputEditText acetQuantity;
    @NonNull
    public final TextInputLayout ctlQuantity;
    @NonNull
    public final AppCompatTextView atTax;
    @NonNull
    public final LinearLayoutCompat llTax;
    @NonNull
    public final AppCompatSpinner acsOptions;
    @NonNull
    public final TextInputEditText acetOptionValue;
    @NonNull
    public final Button btnUpload;
    @NonNull
    public final AppCompatTextView atQuantity;
    @NonNull
    public final LinearLayoutCompat llQuantity;
    @NonNull
    public final RecyclerView rvVariants;
    @NonNull
    public final NestedScrollView nsLayout;
    @NonNull
    public final AppCompatTextView atInventoryTitle;
    @NonNull
    public final LinearLayoutCompat llInventoryInfo;
    @NonNull
    public final TextInputEditText acetInvMetaTitle;
    @NonNull
    public final TextInputEditText acetInvMetaKeyword;
    @NonNull
    public final TextInputLayout ctlInvMetaKeyword;
    @NonNull
    public final TextInputEditText acetInvUrl;
    @NonNull
    public final TextInputEditText acetInvMetaDescription;
    @NonNull
    public final TextInputLayout ctlInvDescription;
    @NonNull
    public final TextInputEditText acetInvShortDescription;
    /**
     * The two status choices are kept apart from their group rgStatus, so either button can be
     * read or checked directly.
     */
    @NonNull
    public final RadioButton mrrbEnable;
    @NonNull
    public final RadioButton mrrbDisable;
    @NonNull
    public final RadioGroup rgStatus;
    @NonNull
    public final AppCompatSpinner acsVisibility;
    @NonNull
    public final TextInputEditText acetPriceSpecial;
    @NonNull
    public final TextInputLayout ctlPriceSpecial;
    @NonNull
    public final AppCompatTextView atPriceSpecial;
    @NonNull
    public final LinearLayoutCompat llSpecialPrice;
    @NonNull
    public final Button btnImageFromGallery;
    @NonNull
    public final AppCompatSpinner acsCondition;
    @NonNull
    public final TextInputEditText acetCost;
    @NonNull
    public final TextInputEditText acetBarcode;
    @NonNull
    public final Button btnGenerateBarcode;
    @NonNull
    public final AppCompatTextView atRelatedProduct;
    @NonNull
    public final LinearLayoutCompat llRelatedProduct;
    @NonNull
    public final AppCompatSpinner acsRelated;
    @NonNull
    public final TextInputEditText acetRelated;
    @NonNull
    public final AppCompatTextView atCrossSell;
    @NonNull
    public final LinearLayoutCompat llCrossSell;
    /**
     * The featured flag is a Switch, so its state is a plain on/off with no unset value.
     */
    @NonNull
    public final Switch sFeatured;
    @NonNull
    public final TextInputLayout ctlFeatured;
    // variables
    @Nullable
    public SellerAddProductPresenter mViewModel;
    @Nullable
    public SellerAddProductResponseData mProductResponse;
    /**
     * Boxed and nullable, so null is a third state besides true and false.
     */
    @Nullable
    public Boolean mIsEditable;
    /**
     * Boxed and nullable, so null stands apart from any id, including 0.
     */
    @Nullable
    public Integer mProductId;

    /**
     * Parameters are positional, so inserting or reordering one shifts every later view. Several
     * parameters, such as llEdit, ctlPrice, ctlWeight, ctlCost and ctlBarcode, have no field and
     * cannot be reached through this binding.
     */
    public SellerAddProductBinding(Object component, View view, int localFieldCount
        , Button acbCancelAnswer, AppCompatSpinner acsCategory, LinearLayoutCompat llContainer, AppCompatTextView tvTitle, RecyclerView rvImages, Button atChooseImage, AppCompatTextView atProduct, LinearLayoutCompat llAccParent, Button acbResetAnswer, TextInputEditText acetName, TextInputLayout ctlName, AppCompatTextView atStock, LinearLayoutCompat llStock, AppCompatTextView atInventory, LinearLayoutCompat llInventory, LinearLayoutCompat llEdit, RecyclerView rvImageConainer, RelativeLayout rlImageChoose, TextInputEditText acetSku, TextInputLayout ctlOptionName, TextInputEditText acetPrice, TextInputLayout ctlPrice, TextInputEditText acetWeight, TextInputLayout ctlWeight, AppCompatSpinner acsTax, TextInputEditText acetDescription, TextInputLayout ctlDescription, AppCompatTextView atAttribute, LinearLayoutCompat llAttribute, RecyclerView rvAttributes, TextInputEditText acetQuantity, TextInputLayout ctlQuantity, AppCompatTextView atTax, LinearLayoutCompat llTax, AppCompatSpinner acsOptions, TextInputEditText acetOptionValue, TextInputLayout ctlOptionValue, Button btnUpload, AppCompatTextView atQuantity, LinearLayoutCompat llQuantity, RecyclerView rvVariants, NestedScrollView nsLayout, AppCompatTextView atInventoryTitle, LinearLayoutCompat llInventoryInfo, TextInputEditText acetInvMetaTitle, TextInputLayout ctlInvMetaTitle, TextInputEditText acetInvMetaKeyword, TextInputLayout ctlInvMetaKeyword, TextInputEditText acetInvUrl, TextInputEditText acetInvMetaDescription, TextInputLayout ctlInvMetaDescription, TextInputLayout ctlInvDescription, TextInputEditText acetInvShortDescription, TextInputLayout ctlInvShortDescription, RadioButton mrrbEnable, RadioButton mrrbDisable, RadioGroup rgStatus, AppCompatSpinner acsVisibility, TextInputEditText acetPriceSpecial, TextInputLayout ctlPriceSpecial, AppCompatTextView atPriceSpecial, LinearLayoutCompat llSpecialPrice, Button btnImageFromGallery, AppCompatSpinner acsCondition, TextInputEditText acetCost, TextInputLayout ctlCost, TextInputEditText acetBarcode, TextInputLayout ctlBarcode, Button btnGenerateBarcode, AppCompatTextView atRelatedProduct, LinearLayoutCompat llRelatedProduct, AppCompatSpinner acsRelated, TextInputEditText acetRelated, AppCompatTextView atCrossSell, LinearLayoutCompat llCrossSell, Switch sFeatured, TextInputLayout ctlFeatured) {
        super(component, view, localFieldCount);
        this.acbCancelAnswer = acbCancelAnswer;
        this.acsCategory = acsCategory;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.rvImages = rvImages;
        this.atChooseImage = atChooseImage;
        this.atProduct = atProduct;
        // The llAccParent view is stored under the name llImage.
        this.llImage = llAccParent;
        // The acbResetAnswer view is stored under the name btnReset.
        this.btnReset = acbResetAnswer;
        this.acetName = acetName;
        this.ctlName = ctlName;
        this.atStock = atStock;
        this.llStock = llStock;
        this.atInventory = atInventory;
        this.llInventory = llInventory;
        this.rvImageConainer = rvImageConainer;
        this.rlImageChoose = rlImageChoose;
        this.acetSku = acetSku;
        this.acetPrice = acetPrice;
        this.acetWeight = acetWeight;
        this.acsTax = acsTax;
        this.acetDescription = acetDescription;
        this.ctlDescription = ctlDescription;
        this.atAttribute = atAttribute;
        this.llAttribute = llAttribute;
        this.rvAttributes = rvAttributes;
        this.acetQuantity = acetQuantity;
        this.ctlQuantity = ctlQuantity;
        this.atTax = atTax;
        this.llTax = llTax;
        this.acsOptions = acsOptions;
        this.acetOptionValue = acetOptionValue;
        this.btnUpload = btnUpload;
        this.atQuantity = atQuantity;
        this.llQuantity = llQuantity;
        this.rvVariants = rvVariants;
        this.nsLayout = nsLayout;
        this.atInventoryTitle = atInventoryTitle;
        this.llInventoryInfo = llInventoryInfo;
        this.acetInvMetaTitle = acetInvMetaTitle;
        this.acetInvMetaKeyword = acetInvMetaKeyword;
        this.ctlInvMetaKeyword = ctlInvMetaKeyword;
        this.acetInvUrl = acetInvUrl;
        this.acetInvMetaDescription = acetInvMetaDescription;
        this.ctlInvDescription = ctlInvDescription;
        this.acetInvShortDescription = acetInvShortDescription;
        this.mrrbEnable = mrrbEnable;
        this.mrrbDisable = mrrbDisable;
        this.rgStatus = rgStatus;
        this.acsVisibility = acsVisibility;
        this.acetPriceSpecial = acetPriceSpecial;
        this.ctlPriceSpecial = ctlPriceSpecial;
        this.atPriceSpecial = atPriceSpecial;
        this.llSpecialPrice = llSpecialPrice;
        this.btnImageFromGallery = btnImageFromGallery;
        this.acsCondition = acsCondition;
        this.acetCost = acetCost;
        this.acetBarcode = acetBarcode;
        this.btnGenerateBarcode = btnGenerateBarcode;
        this.atRelatedProduct = atRelatedProduct;
        this.llRelatedProduct = llRelatedProduct;
        this.acsRelated = acsRelated;
        this.acetRelated = acetRelated;
        this.atCrossSell = atCrossSell;
        this.llCrossSell = llCrossSell;
        this.sFeatured = sFeatured;
        this.ctlFeatured = ctlFeatured;
    }
    /**
     * The setters are declared here so code holding this base type can set every variable without
     * knowing the subclass.
     */
    public abstract void setProductResponse(@Nullable SellerAddProductResponseData ProductResponse);
    public abstract void setIsEditable(@Nullable Boolean IsEditable);
    public abstract void setViewModel(@Nullable SellerAddProductPresenter ViewModel);
    public abstract void setProductId(@Nullable Integer ProductId);
}
