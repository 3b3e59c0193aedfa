/*
 * Declares the typed view handles and bound variables for a long form made of titled sections,
 * each a heading text view plus a LinearLayoutCompat, holding text inputs, spinners, lists, a
 * status radio group, a weight switch and buttons. A concrete subclass passes every view to the
 * constructor by position, and the constructor copies them into final fields. The four nullable
 * variables at the end change through the abstract setters, whose bodies the subclass supplies.
 * Nothing here attaches adapters or listeners, so the owner of the binding wires those up.
 */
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
 * Abstract because ViewDataBinding leaves executeBindings, and this class leaves its four setters,
 * to a concrete subclass; code holding this type can reach the views and call the setters, but how
 * the layout maps onto the fields is decided there.
 */
public abstract class SellerAddProductBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final Button addImageBtn;
    /**
     * The spinner fields here (attributeSet, featuredProduct, productType, stockAvailability,
     * taxClass and visibility) get their adapters from outside this class; until one is set with
     * items, getSelectedItemPosition returns AdapterView.INVALID_POSITION.
     */
    @NonNull
    public final AppCompatSpinner attributeSetSp;
    @NonNull
    public final LinearLayoutCompat basicInformation;
    @NonNull
    public final LinearLayoutCompat crossSellProductsInformation;
    @NonNull
    public final Button addUpsellProductsBtn;
    /**
     * Heading text views are fields separate from the LinearLayoutCompat containers, so each can
     * be shown, hidden or retitled on its own.
     */
    @NonNull
    public final AppCompatTextView basicInformationHeading;
    /**
     * No adapter or layout manager is set here; a RecyclerView lays out no rows until the owner
     * attaches both.
     */
    @NonNull
    public final RecyclerView categoryRv;
    @NonNull
    public final Button selectCategoryBtn;
    @NonNull
    public final AppCompatTextView crossSellProductsInformationHeading;
    /**
     * Holds the crossSellProductsInformation view rather than a layout of its own, so a visibility
     * change or added child made through llImage appears in that section.
     */
    @NonNull
    public final LinearLayoutCompat llImage;
    /**
     * Points at the addUpsellProductsBtn button; because a view keeps a single click listener,
     * setting one through btnReset replaces any set through addUpsellProductsBtn, and the reverse.
     */
    @NonNull
    public final Button btnReset;
    @NonNull
    public final TextInputEditText descriptionEt;
    /**
     * The TextInputLayout fields kept by this class are description, price, product name, sku,
     * special price, stock and weight.
     */
    @NonNull
    public final TextInputLayout descriptionTil;
    @NonNull
    public final AppCompatTextView downloadableInformationHeading;
    @NonNull
    public final LinearLayoutCompat downloadableInformation;
    @NonNull
    public final AppCompatTextView imagesInformationHeading;
    @NonNull
    public final LinearLayoutCompat imagesInformation;
    /**
     * Like categoryRv, this list and productImageRv and samplesRv need an adapter and layout
     * manager from outside this class.
     */
    @NonNull
    public final RecyclerView linksRv;
    @NonNull
    public final RelativeLayout mainContainer;
    @NonNull
    public final TextInputEditText metaDescriptionEt;
    @NonNull
    public final TextInputEditText metaKeywordEt;
    @NonNull
    public final TextInputEditText metaTitleEt;
    @NonNull
    public final AppCompatSpinner featuredProductSp;
    /**
     * Holds text only: getText returns an Editable, and turning it into an amount, including
     * handling empty or malformed input, is left to the caller.
     */
    @NonNull
    public final TextInputEditText priceEt;
    @NonNull
    public final TextInputLayout priceTil;
    @NonNull
    public final AppCompatTextView productCategoryInformationHeading;
    @NonNull
    public final LinearLayoutCompat productCategoryInformation;
    @NonNull
    public final RecyclerView productImageRv;
    @NonNull
    public final TextInputEditText productNameEt;
    @NonNull
    public final TextInputLayout productNameTil;
    @NonNull
    public final AppCompatTextView productPurchaseLimitInformationHeading;
    @NonNull
    public final LinearLayoutCompat productPurchaseLimitInformation;
    @NonNull
    public final AppCompatSpinner productTypeSp;
    @NonNull
    public final TextInputEditText purchaseLimitEt;
    @NonNull
    public final Button addRelatedProductsBtn;
    @NonNull
    public final AppCompatTextView relatedProductsInformationHeading;
    @NonNull
    public final LinearLayoutCompat relatedProductsInformation;
    @NonNull
    public final RecyclerView samplesRv;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView seoInformationHeading;
    @NonNull
    public final LinearLayoutCompat seoInformation;
    @NonNull
    public final TextInputEditText shortDescriptionEt;
    @NonNull
    public final TextInputEditText skuEt;
    @NonNull
    public final TextInputLayout skuTil;
    @NonNull
    public final TextInputEditText specialPriceEt;
    @NonNull
    public final TextInputEditText specialPriceFromEt;
    @NonNull
    public final TextInputLayout specialPriceTil;
    @NonNull
    public final TextInputEditText specialPriceToEt;
    /**
     * The two status choices are kept apart from their group statusRg, so either button can be
     * read or checked directly.
     */
    @NonNull
    public final RadioButton statusDisabledRb;
    @NonNull
    public final RadioButton statusEnabledRb;
    /**
     * getCheckedRadioButtonId returns -1 while neither status button is checked, so code that
     * reads the status has to handle that case.
     */
    @NonNull
    public final RadioGroup statusRg;
    @NonNull
    public final AppCompatSpinner stockAvailabilitySp;
    @NonNull
    public final TextInputEditText stockEt;
    @NonNull
    public final TextInputLayout stockTil;
    @NonNull
    public final AppCompatTextView stockInformationHeading;
    @NonNull
    public final LinearLayoutCompat stockInformation;
    /**
     * None of the buttons gets a click listener in this class; taps do nothing until one is
     * attached from outside.
     */
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final AppCompatSpinner taxClassSp;
    @NonNull
    public final TextInputEditText titleOfLinkEt;
    @NonNull
    public final TextInputEditText titleOfSampleEt;
    @NonNull
    public final Button addCrossSellProductsBtn;
    @NonNull
    public final AppCompatTextView upsellProductsInformationHeading;
    @NonNull
    public final LinearLayoutCompat upsellProductsInformation;
    @NonNull
    public final AppCompatSpinner visibilitySp;
    @NonNull
    public final TextInputEditText weightEt;
    @NonNull
    public final AppCompatTextView weightInformationHeading;
    @NonNull
    public final LinearLayoutCompat weightInformation;
    /**
     * isChecked gives the current position of the switch; no change listener is registered here,
     * so reacting to toggles needs setOnCheckedChangeListener from outside.
     */
    @NonNull
    public final Switch weightSwitch;
    @NonNull
    public final TextInputLayout weightTil;
    // variables
    @Nullable
    public SellerAddProductPresenter mViewModel;
    /**
     * Public and non-final, so assigning it directly skips setProductResponse and whatever that
     * setter triggers.
     */
    @Nullable
    public SellerAddProductResponseData mProductResponse;
    /**
     * Boxed and nullable, so null is a third state besides true and false, and unboxing it into a
     * boolean without a null check throws NullPointerException.
     */
    @Nullable
    public Boolean mIsEditable;
    /**
     * Boxed Integer, so null stays distinct from every int, and unboxing a null value throws
     * NullPointerException.
     */
    @Nullable
    public Integer mProductId;

    /**
     * Parameters are positional, so inserting or reordering one shifts every later view. Several
     * parameters, such as layoutSaveBtn, metaKeywordTil, metaTitleTil, titleOfLinkTil and
     * titleOfSampleTil, have no field and cannot be reached through this binding.
     */
    public SellerAddProductBinding(Object component, View view, int localFieldCount
        , Button addImageBtn, AppCompatSpinner attributeSetSp, LinearLayoutCompat basicInformation, AppCompatTextView basicInformationHeading, RecyclerView categoryRv, Button selectCategoryBtn, AppCompatTextView crossSellProductsInformationHeading, LinearLayoutCompat crossSellProductsInformation, Button addUpsellProductsBtn, TextInputEditText descriptionEt, TextInputLayout descriptionTil, AppCompatTextView downloadableInformationHeading, LinearLayoutCompat downloadableInformation, AppCompatTextView imagesInformationHeading, LinearLayoutCompat imagesInformation, LinearLayoutCompat layoutSaveBtn, RecyclerView linksRv, RelativeLayout mainContainer, TextInputEditText metaDescriptionEt, TextInputLayout metaDescriptionTil, TextInputEditText metaKeywordEt, TextInputLayout metaKeywordTil, TextInputEditText metaTitleEt, TextInputLayout metaTitleTil, AppCompatSpinner featuredProductSp, TextInputEditText priceEt, TextInputLayout priceTil, AppCompatTextView productCategoryInformationHeading, LinearLayoutCompat productCategoryInformation, RecyclerView productImageRv, TextInputEditText productNameEt, TextInputLayout productNameTil, AppCompatTextView productPurchaseLimitInformationHeading, LinearLayoutCompat productPurchaseLimitInformation, AppCompatSpinner productTypeSp, TextInputEditText purchaseLimitEt, TextInputLayout purchaseLimitTil, Button addRelatedProductsBtn, AppCompatTextView relatedProductsInformationHeading, LinearLayoutCompat relatedProductsInformation, RecyclerView samplesRv, NestedScrollView scrollView, AppCompatTextView seoInformationHeading, LinearLayoutCompat seoInformation, TextInputEditText shortDescriptionEt, TextInputLayout shortDescriptionTil, TextInputEditText skuEt, TextInputLayout skuTil, TextInputEditText specialPriceEt, TextInputEditText specialPriceFromEt, TextInputLayout specialPriceFromTil, TextInputLayout specialPriceTil, TextInputEditText specialPriceToEt, TextInputLayout specialPriceToTil, RadioButton statusDisabledRb, RadioButton statusEnabledRb, RadioGroup statusRg, AppCompatSpinner stockAvailabilitySp, TextInputEditText stockEt, TextInputLayout stockTil, AppCompatTextView stockInformationHeading, LinearLayoutCompat stockInformation, Button saveBtn, AppCompatSpinner taxClassSp, TextInputEditText titleOfLinkEt, TextInputLayout titleOfLinkTil, TextInputEditText titleOfSampleEt, TextInputLayout titleOfSampleTil, Button addCrossSellProductsBtn, AppCompatTextView upsellProductsInformationHeading, LinearLayoutCompat upsellProductsInformation, AppCompatSpinner visibilitySp, TextInputEditText weightEt, AppCompatTextView weightInformationHeading, LinearLayoutCompat weightInformation, Switch weightSwitch, TextInputLayout weightTil) {
        // localFieldCount goes to ViewDataBinding unchanged, which sizes its table of observed
        // fields from it.
        super(component, view, localFieldCount);
        // Fields are assigned in a different order from the parameter list, so only the names tie
        // each argument to its field; no argument is checked for null despite @NonNull, so a null
        // would fail only when first used.
        this.addImageBtn = addImageBtn;
        this.attributeSetSp = attributeSetSp;
        this.basicInformation = basicInformation;
        this.crossSellProductsInformation = crossSellProductsInformation;
        this.addUpsellProductsBtn = addUpsellProductsBtn;
        this.basicInformationHeading = basicInformationHeading;
        this.categoryRv = categoryRv;
        this.selectCategoryBtn = selectCategoryBtn;
        this.crossSellProductsInformationHeading = crossSellProductsInformationHeading;
        // The crossSellProductsInformation view is stored under the name llImage.
        this.llImage = crossSellProductsInformation;
        // The addUpsellProductsBtn view is stored under the name btnReset.
        this.btnReset = addUpsellProductsBtn;
        this.descriptionEt = descriptionEt;
        this.descriptionTil = descriptionTil;
        this.downloadableInformationHeading = downloadableInformationHeading;
        this.downloadableInformation = downloadableInformation;
        this.imagesInformationHeading = imagesInformationHeading;
        this.imagesInformation = imagesInformation;
        this.linksRv = linksRv;
        this.mainContainer = mainContainer;
        this.metaDescriptionEt = metaDescriptionEt;
        this.metaKeywordEt = metaKeywordEt;
        this.metaTitleEt = metaTitleEt;
        this.featuredProductSp = featuredProductSp;
        this.priceEt = priceEt;
        this.priceTil = priceTil;
        this.productCategoryInformationHeading = productCategoryInformationHeading;
        this.productCategoryInformation = productCategoryInformation;
        this.productImageRv = productImageRv;
        this.productNameEt = productNameEt;
        this.productNameTil = productNameTil;
        this.productPurchaseLimitInformationHeading = productPurchaseLimitInformationHeading;
        this.productPurchaseLimitInformation = productPurchaseLimitInformation;
        this.productTypeSp = productTypeSp;
        this.purchaseLimitEt = purchaseLimitEt;
        this.addRelatedProductsBtn = addRelatedProductsBtn;
        this.relatedProductsInformationHeading = relatedProductsInformationHeading;
        this.relatedProductsInformation = relatedProductsInformation;
        this.samplesRv = samplesRv;
        this.scrollView = scrollView;
        this.seoInformationHeading = seoInformationHeading;
        this.seoInformation = seoInformation;
        this.shortDescriptionEt = shortDescriptionEt;
        this.skuEt = skuEt;
        this.skuTil = skuTil;
        this.specialPriceEt = specialPriceEt;
        this.specialPriceFromEt = specialPriceFromEt;
        this.specialPriceTil = specialPriceTil;
        this.specialPriceToEt = specialPriceToEt;
        this.statusDisabledRb = statusDisabledRb;
        this.statusEnabledRb = statusEnabledRb;
        this.statusRg = statusRg;
        this.stockAvailabilitySp = stockAvailabilitySp;
        this.stockEt = stockEt;
        this.stockTil = stockTil;
        this.stockInformationHeading = stockInformationHeading;
        this.stockInformation = stockInformation;
        this.saveBtn = saveBtn;
        this.taxClassSp = taxClassSp;
        this.titleOfLinkEt = titleOfLinkEt;
        this.titleOfSampleEt = titleOfSampleEt;
        this.addCrossSellProductsBtn = addCrossSellProductsBtn;
        this.upsellProductsInformationHeading = upsellProductsInformationHeading;
        this.upsellProductsInformation = upsellProductsInformation;
        this.visibilitySp = visibilitySp;
        this.weightEt = weightEt;
        this.weightInformationHeading = weightInformationHeading;
        this.weightInformation = weightInformation;
        this.weightSwitch = weightSwitch;
        this.weightTil = weightTil;
    }
    /**
     * Abstract, like the three setters after it; the body comes from a concrete subclass.
     */
    public abstract void setProductResponse(@Nullable SellerAddProductResponseData ProductResponse);
    /**
     * Takes a boxed Boolean so callers can pass null as well as true or false.
     */
    public abstract void setIsEditable(@Nullable Boolean IsEditable);
    public abstract void setViewModel(@Nullable SellerAddProductPresenter ViewModel);
    /**
     * Takes a boxed Integer, so null is accepted alongside every int value.
     */
    public abstract void setProductId(@Nullable Integer ProductId);
}
