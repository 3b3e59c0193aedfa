/*
 * Drives the seller add-product form from four inputs: a SellerAddProductPresenter for clicks, a
 * SellerAddProductResponseData whose store settings and AddProductData fill the form, a product
 * id, and an editable flag tied to the progress bar and the save button. Setters OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the bits and runs only
 * the blocks whose masks they touch. Typing and toggling flow back through the
 * InverseBindingListener fields into the current AddProductData. The constructor's invalidateAll
 * makes the first pass attach every listener.
 */
package app.seller.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mbillshop.android.R;
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;
import com.lorvilia.mobikulmp.models.seller.AddProductData;
import com.lorvilia.mobikulmp.models.seller.LinkDatum;
import com.lorvilia.mobikulmp.models.seller.SampleDatum;
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData;

import java.util.ArrayList;

import app.common.BindingAdapters;
import app.seller.binding.callback.BindingClickListener;
import app.seller.drawer.CategorySelectFragment;
import app.seller.handlers.CrossSellScroller;
import app.seller.handlers.DownloadableScroller;
import app.seller.handlers.ScrollToCategoryRunnable;
import app.seller.handlers.ScrollToHeadingRunnable;
import app.seller.handlers.ScrollToImagesRunnable;
import app.seller.handlers.ScrollToPurchaseLimitRunnable;
import app.seller.handlers.ScrollToRelatedRunnable;
import app.seller.handlers.ScrollToSeoRunnable;
import app.seller.handlers.ScrollToStockRunnable;
import app.seller.handlers.ScrollToUpsellRunnable;
import app.seller.handlers.ScrollToWeightRunnable;
import app.seller.handlers.SellerAddProductPresenter;
import app.seller.model.form.CategoryItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the seller add-product form to a SellerAddProductResponseData and its AddProductData in
 * both directions. Clicks are routed by numeric id to the SellerAddProductPresenter.
 */
public class SellerAddProductBindingImpl extends SellerAddProductBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps view ids with no binding tag to fixed slots in the bindings array passed to the
     * constructor.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    /**
     * Writes the description field back into productData. When productResponse or its productData
     * is null the edit is dropped, and nothing is saved for later. Every inverse listener below
     * follows this rule. Each one reads productResponse when the change fires, not when the
     * listener was built.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of descriptionEt, including text that executeBindings puts
            // there, and writes the complete current text rather than only the changed part.
            // Example: typing "Oak" after an existing "Red " ends with setDescription("Red Oak").
            String text = TextViewBindingAdapter.getTextString(descriptionEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setDescription(text);
                }
            }
        }
    };
    /**
     * Reads isChecked from downloadableSwitch and stores it. If productData then reports field id
     * 17, onChangeProductModel sets 0x100, and the next pass applies the same value to the switch
     * and shows downloadableContainer for true or hides it for false. Without that notification,
     * the container keeps its old visibility until a full change, a new response or invalidateAll.
     */
    public InverseBindingListener downloadableListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = downloadableSwitch.isChecked();
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setDownloadableProduct(checked);
                }
            }
        }
    };
    /**
     * No field id handled by onChangeProductModel belongs to this value, so a toggle changes only
     * productData. The switch is set from productData again only by a full change (field 0), a new
     * response or invalidateAll, all of which run the 0x203 block.
     */
    public InverseBindingListener purchasedSeparatelyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = purchasedSeparatelySwitch.isChecked();
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setPurchasedSeparatelyBoolean(checked);
                }
            }
        }
    };
    /**
     * Every text field here follows one rule: its value is pushed back to the view only under
     * 0x203, so a notification for a single property of productData, such as field id 24, leaves
     * the text alone.
     */
    public InverseBindingListener metaDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(metaDescriptionEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setMetaDescription(text);
                }
            }
        }
    };
    /**
     * The keyword text is stored as one string exactly as typed; this binding does not split it
     * into separate keywords.
     */
    public InverseBindingListener metaKeywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(metaKeywordEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setMetaKeyword(text);
                }
            }
        }
    };
    /**
     * The watcher stays attached whatever the visibility of metaTitleEt or its parents, because
     * hiding a view does not remove its listeners.
     */
    public InverseBindingListener metaTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(metaTitleEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setMetaTitle(text);
                }
            }
        }
    };
    /**
     * Stores the spinner position itself as the featured value. executeBindings selects the same
     * number as a position, so featured 1 means the second spinner item.
     */
    public InverseBindingListener featuredProductListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With nothing selected, the spinner reports -1 (AdapterView.INVALID_POSITION), and
            // that -1 is stored unchanged as the featured value; any later 0x243 pass hands it
            // back to setSelection.
            int selectedItemPosition = featuredProductSp.getSelectedItemPosition();
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setFeaturedProduct(selectedItemPosition);
                }
            }
        }
    };
    public InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The price stays text: "12.5", "abc" or an empty field all reach setPrice as typed,
            // since nothing here parses a number. The only price formatting in this binding is
            // priceTil's hint, built from the currency symbol.
            String text = TextViewBindingAdapter.getTextString(priceEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setPrice(text);
                }
            }
        }
    };
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Example: typing "Lamp" ends with setName("Lamp"). With no productData, the text
            // lives only in the view, and a later 0x203 pass writes the null name back and empties
            // the field.
            String text = TextViewBindingAdapter.getTextString(productNameEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setName(text);
                }
            }
        }
    };
    public InverseBindingListener purchaseLimitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The purchase limit text goes to mpProductCartLimit, the same property that the 0x203
            // block writes back into purchaseLimitEt. The watcher stays attached when the 0x202
            // block hides the purchase limit section because addProductLimitStatus is false.
            String text = TextViewBindingAdapter.getTextString(purchaseLimitEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setMpProductCartLimit(text);
                }
            }
        }
    };
    public InverseBindingListener shortDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The short description is stored in full on every change; nothing here trims or
            // shortens it.
            String text = TextViewBindingAdapter.getTextString(shortDescriptionEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setShortDescription(text);
                }
            }
        }
    };
    public InverseBindingListener skuListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Hiding skuTil when skuType is not "static" leaves this watcher attached, and text
            // that the 0x203 block sets into skuEt still passes through it back into productData.
            String text = TextViewBindingAdapter.getTextString(skuEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setSku(text);
                }
            }
        }
    };
    public InverseBindingListener specialPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The special price is kept as text like the regular price; its hint is built from the
            // same currency symbol through R.string.special_price_currency.
            String text = TextViewBindingAdapter.getTextString(specialPriceEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setSpecialPrice(text);
                }
            }
        }
    };
    public InverseBindingListener specialFromDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Only text changes come here; a tap on the same field is handled separately by
            // onClick id 2.
            String text = TextViewBindingAdapter.getTextString(specialPriceFromEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setSpecialFromDate(text);
                }
            }
        }
    };
    public InverseBindingListener specialToDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Counterpart for specialPriceToEt, whose tap goes to onClick id 3; the two ids and
            // these two listeners are all that set the from-date and to-date fields apart.
            String text = TextViewBindingAdapter.getTextString(specialPriceToEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setSpecialToDate(text);
                }
            }
        }
    };
    public InverseBindingListener qtyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The stock field's text is stored as qty; stockTil's hint is the fixed stock_count
            // string, set once in the 0x200 block.
            String text = TextViewBindingAdapter.getTextString(stockEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setQty(text);
                }
            }
        }
    };
    public InverseBindingListener linksTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores one title for the whole links section; this listener never touches the
            // LinkDatum rows added by onClick id 12, which are separate objects.
            String text = TextViewBindingAdapter.getTextString(titleOfLinkEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setLinksTitle(text);
                }
            }
        }
    };
    public InverseBindingListener samplesTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same for the samples section: only the title is written, not the SampleDatum rows
            // that onClick id 13 adds.
            String text = TextViewBindingAdapter.getTextString(titleOfSampleEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setSamplesTitle(text);
                }
            }
        }
    };
    public InverseBindingListener weightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // weightEt is disabled while has-weight is false, so in that state typing cannot reach
            // this listener, though text set by the 0x203 block still does and is written back.
            String text = TextViewBindingAdapter.getTextString(weightEt);
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setWeight(text);
                }
            }
        }
    };
    public InverseBindingListener productHasWeightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the toggle. If productData then reports field id 63, onChangeProductModel
            // sets 0x80 and the next pass enables or disables weightEt with the same value.
            // Example: switching off with weight "2.5" keeps "2.5" in the field and in
            // productData; only editing is blocked.
            boolean checked = weightSwitch.isChecked();
            SellerAddProductResponseData response = mProductResponse;
            if (response != null) {
                AddProductData productData = response.getProductData();
                if (productData != null) {
                    productData.setProductHasWeight(checked);
                }
            }
        }
    };
    /**
     * The initial value is replaced with 0x200 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views that SellerAddProductBinding does not expose. The constructor casts each one from a
     * fixed slot after super returns and then clears its tag.
     */
    public final AppCompatTextView featuredLabel;
    public final AppCompatTextView attributeSetLabel;
    public final AppCompatTextView stockAvailabilityLabel;
    public final AppCompatTextView visibilityLabel;
    public final AppCompatTextView taxClassLabel;
    public final AppCompatTextView productTypeLabel;
    public final Switch downloadableSwitch;
    public final LinearLayoutCompat downloadableContainer;
    public final Switch purchasedSeparatelySwitch;
    public final Button addLinkButton;
    public final Button addSampleButton;
    public final LinearLayout featuredContainer;
    /**
     * Shown while the editable flag is true and hidden otherwise, set in the 0x220 block together
     * with saveBtn's enabled state.
     */
    public final ProgressBar loadingProgressBar;
    /**
     * Each click listener is a BindingClickListener carrying this binding and an id. All are built
     * once in the constructor but attached to views only in the 0x200 block of executeBindings, so
     * no view has them before the first pass runs.
     */
    public final View.OnClickListener openCategoryPicker;
    public final View.OnClickListener toggleUpsellProducts;
    public final View.OnClickListener showUpsellPicker;
    public final View.OnClickListener togglePurchaseLimit;
    public final View.OnClickListener toggleRelatedProducts;
    public final View.OnClickListener showRelatedPicker;
    public final View.OnClickListener toggleCategoryInformation;
    public final View.OnClickListener pickSpecialFromDate;
    public final View.OnClickListener toggleSeoInformation;
    public final View.OnClickListener pickSpecialToDate;
    public final View.OnClickListener addLinkRow;
    public final View.OnClickListener addSampleRow;
    public final View.OnClickListener toggleBasicInformation;
    public final View.OnClickListener toggleImagesInformation;
    public final View.OnClickListener onSaveClick;
    public final View.OnClickListener toggleDownloadableInformation;
    public final View.OnClickListener onAddImageClick;
    public final View.OnClickListener toggleStockInformation;
    public final View.OnClickListener toggleCrossSellProducts;
    public final View.OnClickListener showCrossSellPicker;
    public final View.OnClickListener toggleWeightInformation;

    static {
        // Slots must stay unique and below the 90 passed to mapBindings. Slot 61 is read as the
        // basic information container, 62 as the attribute set spinner, and so on in the
        // constructor.
        VIEW_INDICES.put(R.id.basic_information, 61);
        VIEW_INDICES.put(R.id.attribute_set_sp, 62);
        VIEW_INDICES.put(R.id.product_type_sp, 63);
        // Slot 64 is cast to TextInputLayout for the short description; several layouts reach the
        // parent this way, while their edit texts come from tagged slots below 61.
        VIEW_INDICES.put(R.id.short_description_til, 64);
        VIEW_INDICES.put(R.id.special_price_from_til, 65);
        VIEW_INDICES.put(R.id.special_price_to_til, 66);
        VIEW_INDICES.put(R.id.product_category_information, 67);
        // category_rv at slot 68 is cast to RecyclerView in the constructor, so the id must stay
        // on a RecyclerView in the layout; any other widget fails with a ClassCastException when
        // the binding is built.
        VIEW_INDICES.put(R.id.category_rv, 68);
        VIEW_INDICES.put(R.id.purchase_limit_til, 69);
        VIEW_INDICES.put(R.id.stock_information, 70);
        VIEW_INDICES.put(R.id.stock_availability_sp, 71);
        VIEW_INDICES.put(R.id.visibility_sp, 72);
        VIEW_INDICES.put(R.id.tax_class_sp, 73);
        VIEW_INDICES.put(R.id.weight_information, 74);
        VIEW_INDICES.put(R.id.images_information, 75);
        VIEW_INDICES.put(R.id.product_image_rv, 76);
        // downloadable_information at 77 is a LinearLayoutCompat slot, separate from
        // downloadableContainer at slot 43, which executeBindings shows or hides from the
        // downloadable flag.
        VIEW_INDICES.put(R.id.downloadable_information, 77);
        VIEW_INDICES.put(R.id.title_of_link_til, 78);
        VIEW_INDICES.put(R.id.links_rv, 79);
        VIEW_INDICES.put(R.id.title_of_sample_til, 80);
        VIEW_INDICES.put(R.id.samples_rv, 81);
        VIEW_INDICES.put(R.id.seo_information, 82);
        VIEW_INDICES.put(R.id.meta_title_til, 83);
        VIEW_INDICES.put(R.id.meta_keyword_til, 84);
        VIEW_INDICES.put(R.id.meta_description_til, 85);
        VIEW_INDICES.put(R.id.related_products_information, 86);
        VIEW_INDICES.put(R.id.upsell_products_information, 87);
        VIEW_INDICES.put(R.id.cross_sell_products_information, 88);
        // layout_save_btn at 89 is the highest slot, one below the 90 that the public constructor
        // asks for; another id would need slot 90 and a larger count.
        VIEW_INDICES.put(R.id.layout_save_btn, 89);
    }

    /**
     * Passes null for included layouts, so no nested binding is created; the returned array goes
     * straight to the private constructor.
     */
    public SellerAddProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 90 is the size of the view slot array. Slots 0 to 60 come from tagged views in the
        // layout, and VIEW_INDICES fills 61 to 89 by view id. The count must stay above the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, null, VIEW_INDICES));
    }

    /**
     * Work runs in a fixed order: parent fields from slots, then this class's fields, tags
     * cleared, root tagged, click listeners created and finally invalidateAll. The listeners are
     * final fields, so they must be created here, and they exist before any pass can attach them.
     */
    private SellerAddProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers. It matches slot 0
        // (productData) and slot 1 (productResponse) in onFieldChange and updateRegistration. The
        // casts depend on the slot order produced for this layout: a view moved to another slot
        // fails here with a ClassCastException or binds the wrong widget.
        super(bindingComponent, root, 2, (Button) bindings[40], (AppCompatSpinner) bindings[62],
                (LinearLayoutCompat) bindings[61], (AppCompatTextView) bindings[2], (RecyclerView) bindings[68],
                (Button) bindings[25], (AppCompatTextView) bindings[57], (LinearLayoutCompat) bindings[88],
                (Button) bindings[56], (TextInputEditText) bindings[9], (TextInputLayout) bindings[8],
                (AppCompatTextView) bindings[41], (LinearLayoutCompat) bindings[77], (AppCompatTextView) bindings[39],
                (LinearLayoutCompat) bindings[75], (LinearLayoutCompat) bindings[89], (RecyclerView) bindings[79],
                (RelativeLayout) bindings[0], (TextInputEditText) bindings[52], (TextInputLayout) bindings[85],
                (TextInputEditText) bindings[51], (TextInputLayout) bindings[84], (TextInputEditText) bindings[50],
                (TextInputLayout) bindings[83], (AppCompatSpinner) bindings[23], (TextInputEditText) bindings[14],
                (TextInputLayout) bindings[13], (AppCompatTextView) bindings[24], (LinearLayoutCompat) bindings[67],
                (RecyclerView) bindings[76], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6],
                (AppCompatTextView) bindings[26], (LinearLayoutCompat) bindings[27], (AppCompatSpinner) bindings[63],
                (TextInputEditText) bindings[28], (TextInputLayout) bindings[69], (Button) bindings[54],
                (AppCompatTextView) bindings[53], (LinearLayoutCompat) bindings[86], (RecyclerView) bindings[81],
                (NestedScrollView) bindings[1], (AppCompatTextView) bindings[49], (LinearLayoutCompat) bindings[82],
                (TextInputEditText) bindings[10], (TextInputLayout) bindings[64], (TextInputEditText) bindings[12],
                (TextInputLayout) bindings[11], (TextInputEditText) bindings[16], (TextInputEditText) bindings[17],
                (TextInputLayout) bindings[65], (TextInputLayout) bindings[15], (TextInputEditText) bindings[18],
                (TextInputLayout) bindings[66], (RadioButton) bindings[22], (RadioButton) bindings[21],
                (RadioGroup) bindings[20], (AppCompatSpinner) bindings[71], (TextInputEditText) bindings[31],
                (TextInputLayout) bindings[30], (AppCompatTextView) bindings[29], (LinearLayoutCompat) bindings[70],
                (Button) bindings[60], (AppCompatSpinner) bindings[73], (TextInputEditText) bindings[44],
                (TextInputLayout) bindings[78], (TextInputEditText) bindings[47], (TextInputLayout) bindings[80],
                (Button) bindings[58], (AppCompatTextView) bindings[55], (LinearLayoutCompat) bindings[87],
                (AppCompatSpinner) bindings[72], (TextInputEditText) bindings[38], (AppCompatTextView) bindings[35],
                (LinearLayoutCompat) bindings[74], (Switch) bindings[36], (TextInputLayout) bindings[37]);
        // Clears the layout tags that mapBindings used to find these views. Their later tag values
        // start from null.
        addImageBtn.setTag(null);
        basicInformationHeading.setTag(null);
        selectCategoryBtn.setTag(null);
        crossSellProductsInformationHeading.setTag(null);
        addUpsellProductsBtn.setTag(null);
        descriptionEt.setTag(null);
        descriptionTil.setTag(null);
        downloadableInformationHeading.setTag(null);
        imagesInformationHeading.setTag(null);
        mainContainer.setTag(null);
        // Fields of this class are assigned only after super returns, because Java requires the
        // super call first; slot 19 holds the featured label and slot 3 the attribute set label.
        this.featuredLabel = (AppCompatTextView) bindings[19];
        this.featuredLabel.setTag(null);
        this.attributeSetLabel = (AppCompatTextView) bindings[3];
        this.attributeSetLabel.setTag(null);
        this.stockAvailabilityLabel = (AppCompatTextView) bindings[32];
        this.stockAvailabilityLabel.setTag(null);
        this.visibilityLabel = (AppCompatTextView) bindings[33];
        this.visibilityLabel.setTag(null);
        this.taxClassLabel = (AppCompatTextView) bindings[34];
        this.taxClassLabel.setTag(null);
        this.productTypeLabel = (AppCompatTextView) bindings[4];
        this.productTypeLabel.setTag(null);
        // Slot 42 must be a Switch: downloadableListener reads isChecked from it, and the 0x303
        // block sets its checked state.
        this.downloadableSwitch = (Switch) bindings[42];
        this.downloadableSwitch.setTag(null);
        this.downloadableContainer = (LinearLayoutCompat) bindings[43];
        this.downloadableContainer.setTag(null);
        this.purchasedSeparatelySwitch = (Switch) bindings[45];
        this.purchasedSeparatelySwitch.setTag(null);
        this.addLinkButton = (Button) bindings[46];
        this.addLinkButton.setTag(null);
        this.addSampleButton = (Button) bindings[48];
        this.addSampleButton.setTag(null);
        // featuredContainer (slot 5) is shown only for a new product by the 0x204 block, where a
        // productId of null or 0 counts as new.
        this.featuredContainer = (LinearLayout) bindings[5];
        this.featuredContainer.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[59];
        this.loadingProgressBar.setTag(null);
        metaDescriptionEt.setTag(null);
        metaKeywordEt.setTag(null);
        metaTitleEt.setTag(null);
        featuredProductSp.setTag(null);
        priceEt.setTag(null);
        priceTil.setTag(null);
        productCategoryInformationHeading.setTag(null);
        productNameEt.setTag(null);
        productNameTil.setTag(null);
        productPurchaseLimitInformationHeading.setTag(null);
        productPurchaseLimitInformation.setTag(null);
        purchaseLimitEt.setTag(null);
        addRelatedProductsBtn.setTag(null);
        relatedProductsInformationHeading.setTag(null);
        scrollView.setTag(null);
        seoInformationHeading.setTag(null);
        shortDescriptionEt.setTag(null);
        skuEt.setTag(null);
        skuTil.setTag(null);
        specialPriceEt.setTag(null);
        specialPriceFromEt.setTag(null);
        specialPriceTil.setTag(null);
        specialPriceToEt.setTag(null);
        statusDisabledRb.setTag(null);
        statusEnabledRb.setTag(null);
        // No listener is installed on statusRg or its radio buttons in this binding; their checked
        // state is only written from productData's status.
        statusRg.setTag(null);
        stockEt.setTag(null);
        stockTil.setTag(null);
        stockInformationHeading.setTag(null);
        saveBtn.setTag(null);
        titleOfLinkEt.setTag(null);
        titleOfSampleEt.setTag(null);
        addCrossSellProductsBtn.setTag(null);
        upsellProductsInformationHeading.setTag(null);
        weightEt.setTag(null);
        weightInformationHeading.setTag(null);
        weightSwitch.setTag(null);
        weightTil.setTag(null);
        // Lets the data binding library look up this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners, each routed to onClick with its source id
        openCategoryPicker = new BindingClickListener(this, 5);
        // Each id passed here equals a case label in onClick: 17 toggles the upsell section and 18
        // opens the upsell picker. Changing an id without changing its case sends the click to
        // different code.
        toggleUpsellProducts = new BindingClickListener(this, 17);
        showUpsellPicker = new BindingClickListener(this, 18);
        togglePurchaseLimit = new BindingClickListener(this, 6);
        toggleRelatedProducts = new BindingClickListener(this, 15);
        showRelatedPicker = new BindingClickListener(this, 16);
        // 4 toggles the category section, while 5, given to openCategoryPicker above, opens the
        // category picker fragment.
        toggleCategoryInformation = new BindingClickListener(this, 4);
        pickSpecialFromDate = new BindingClickListener(this, 2);
        toggleSeoInformation = new BindingClickListener(this, 14);
        pickSpecialToDate = new BindingClickListener(this, 3);
        addLinkRow = new BindingClickListener(this, 12);
        addSampleRow = new BindingClickListener(this, 13);
        toggleBasicInformation = new BindingClickListener(this, 1);
        toggleImagesInformation = new BindingClickListener(this, 9);
        // 21 is save, the only case that also needs mProductResponse to be non-null when the click
        // arrives.
        onSaveClick = new BindingClickListener(this, 21);
        toggleDownloadableInformation = new BindingClickListener(this, 11);
        onAddImageClick = new BindingClickListener(this, 10);
        toggleStockInformation = new BindingClickListener(this, 7);
        toggleCrossSellProducts = new BindingClickListener(this, 19);
        showCrossSellPicker = new BindingClickListener(this, 20);
        // Ids run from 1 to 21 with none repeated; an id outside that range reaches onClick's
        // default case and does nothing.
        toggleWeightInformation = new BindingClickListener(this, 8);
        // The first pass must run the 0x200 block, which installs every click listener and text
        // watcher. Nothing else installs them.
        invalidateAll();
    }

    @Override
    public void setProductId(Integer productId) {
        // Integer is not observable, so no registration is made. Only the 0x4 bit and the rebind
        // carry the new id into executeBindings.
        this.mProductId = productId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 64 is the property id sent to callbacks registered on this binding through
        // addOnPropertyChangedCallback; it names productId and has nothing to do with the 0x4
        // dirty bit.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Every case reads mViewModel first and does nothing when it is null, so clicks that
        // arrive before setViewModel are dropped. Most cases then work through
        // productViewModel.mContext, the SellerAddProductActivity, rather than through this
        // binding.
        switch (sourceId) {
            case 1: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    // Sections and headings are read through the activity's content binding, not
                    // through this object's fields. The toggle acts on the views that binding
                    // holds.
                    ViewGroup basicInformation = productViewModel.mContext.getMContentViewBinding().basicInformation;
                    // Only VISIBLE counts as open: a section that is GONE or INVISIBLE is expanded
                    // by the click.
                    if (basicInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().basicInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().basicInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        // Leaves the switch, so a visible section is only collapsed and the expand
                        // branch below is skipped.
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().basicInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().basicInformationHeading;
                    // The scroll runnable is posted 200 ms later on the heading. This gives the
                    // newly visible section time to be laid out before the scroll runs. The same
                    // pattern repeats for every section toggle.
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new ScrollToHeadingRunnable(productViewModel), 200L);
                }
                break;
            }
            case 2: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    // From-date and to-date share this presenter call. The clicked view passed in
                    // is the only thing that tells them apart.
                    productViewModel.onClickSelectDate(callbackArg);
                }
                break;
            }
            case 3: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    productViewModel.onClickSelectDate(callbackArg);
                }
                break;
            }
            case 4: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup categoryInformation = productViewModel.mContext.getMContentViewBinding().productCategoryInformation;
                    // Visibility is read from the view on every click, and this binding keeps no
                    // toggle state, so a section shown or hidden by other code is toggled from
                    // whatever state it is in.
                    if (categoryInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().productCategoryInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().productCategoryInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().productCategoryInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().productCategoryInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new ScrollToCategoryRunnable(productViewModel), 200L);
                }
                break;
            }
            case 5: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    // The list is read from the activity when the click arrives, and each click
                    // builds a new fragment and a new bundle rather than reusing an earlier
                    // picker.
                    ArrayList<CategoryItem> categories = productViewModel.mContext.getCategoryList();
                    CategorySelectFragment fragment = new CategorySelectFragment();
                    Bundle bundle = new Bundle();
                    // The fragment receives the activity's category list under the key
                    // "category_data".
                    bundle.putParcelableArrayList("category_data", categories);
                    fragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = productViewModel.mContext.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    SellerAddProductActivity activity = productViewModel.mContext;
                    // The activity is set as the fragment's detach callback before the transaction
                    // commits.
                    fragment.listener = activity;
                    // The four animations are enter, exit, and the pair played when Back pops this
                    // entry from the back stack.
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right);
                    // The fragment is added over main_container rather than replacing it, so the
                    // form stays underneath. The back stack entry lets Back remove the picker. The
                    // tag and the back stack name are both the class's simple name.
                    transaction.add(R.id.main_container, fragment, CategorySelectFragment.class.getSimpleName());
                    transaction.addToBackStack(CategorySelectFragment.class.getSimpleName());
                    // commit schedules the transaction on the main thread, so the fragment is not
                    // yet attached when the following lines set the title.
                    transaction.commit();
                    ActionBar supportActionBar = productViewModel.mContext.getSupportActionBar();
                    if (supportActionBar != null) {
                        // The title changes only when an action bar exists.
                        supportActionBar.setTitle(productViewModel.mContext.getString(R.string.select_category));
                    }
                }
                break;
            }
            case 6: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup purchaseLimitInformation = productViewModel.mContext.getMContentViewBinding().productPurchaseLimitInformation;
                    // Example: with the purchase limit section GONE, a click makes it VISIBLE,
                    // switches the heading to the up arrow and posts ScrollToPurchaseLimitRunnable
                    // 200 ms later. A second click makes it GONE with the down arrow and posts
                    // nothing.
                    if (purchaseLimitInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().productPurchaseLimitInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().productPurchaseLimitInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().productPurchaseLimitInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().productPurchaseLimitInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new ScrollToPurchaseLimitRunnable(productViewModel), 200L);
                }
                break;
            }
            case 7: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup stockInformation = productViewModel.mContext.getMContentViewBinding().stockInformation;
                    if (stockInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().stockInformation;
                        section.setVisibility(View.GONE);
                        // The arrow goes in the end position of the heading's relative compound
                        // drawables; start, top and bottom are set to null, which removes any
                        // drawable there.
                        productViewModel.mContext.getMContentViewBinding().stockInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().stockInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().stockInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new ScrollToStockRunnable(productViewModel), 200L);
                }
                break;
            }
            case 8: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup weightInformation = productViewModel.mContext.getMContentViewBinding().weightInformation;
                    // Collapsing posts no runnable, and it does not cancel one either: a
                    // ScrollToWeightRunnable posted by an expand less than 200 ms earlier still
                    // runs.
                    if (weightInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().weightInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().weightInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().weightInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().weightInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new ScrollToWeightRunnable(productViewModel), 200L);
                }
                break;
            }
            case 9: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup imagesInformation = productViewModel.mContext.getMContentViewBinding().imagesInformation;
                    // ContextCompat.getDrawable loads the arrow from the activity on each click;
                    // nothing is cached between clicks.
                    if (imagesInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().imagesInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().imagesInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().imagesInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().imagesInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new ScrollToImagesRunnable(productViewModel), 200L);
                }
                break;
            }
            case 10: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    // The presenter does all the image handling for this click; this binding
                    // changes no state of its own.
                    productViewModel.onClickAddImage();
                }
                break;
            }
            case 11: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup downloadableInformation = productViewModel.mContext.getMContentViewBinding().downloadableInformation;
                    if (downloadableInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().downloadableInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().downloadableInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().downloadableInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().downloadableInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new DownloadableScroller(productViewModel), 200L);
                }
                break;
            }
            case 12: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    SellerAddProductResponseData responseData = productViewModel.mContext.responseData;
                    AddProductData productData;
                    ArrayList<LinkDatum> linkData;
                    // A missing link list is created before the add. If responseData or its
                    // productData is null, throwNpe ends the click with a NullPointerException
                    // instead of adding a row.
                    if (responseData != null && (productData = responseData.getProductData()) != null) {
                        // An existing list, even an empty one, is used as it is.
                        linkData = productData.getLinkData();
                    } else {
                        linkData = null;
                    }
                    if (linkData == null) {
                        SellerAddProductResponseData currentResponse = productViewModel.mContext.responseData;
                        if (currentResponse == null) {
                            Intrinsics.throwNpe();
                        }
                        AddProductData currentProductData = currentResponse.getProductData();
                        if (currentProductData == null) {
                            Intrinsics.throwNpe();
                        }
                        // Only a null list is replaced, so rows already present survive the click.
                        currentProductData.setLinkData(new ArrayList<>());
                    }
                    // responseData is read again after the possible creation, so the add goes into
                    // the list that productData now holds.
                    SellerAddProductResponseData updatedResponse = productViewModel.mContext.responseData;
                    if (updatedResponse == null) {
                        Intrinsics.throwNpe();
                    }
                    AddProductData updatedProductData = updatedResponse.getProductData();
                    if (updatedProductData == null) {
                        Intrinsics.throwNpe();
                    }
                    ArrayList<LinkDatum> links = updatedProductData.getLinkData();
                    if (links == null) {
                        Intrinsics.throwNpe();
                    }
                    // The new row is an empty LinkDatum added to the model list. The list is
                    // redrawn only if the RecyclerView already has an adapter; without one the row
                    // exists in the data only.
                    links.add(new LinkDatum());
                    // Example: two links plus one click leaves three LinkDatum entries and one
                    // full refresh of the adapter; the new row holds whatever a fresh LinkDatum
                    // starts with.
                    RecyclerView linksRv = productViewModel.mContext.getMContentViewBinding().linksRv;
                    RecyclerView.Adapter adapter = linksRv.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 13: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    SellerAddProductResponseData responseData = productViewModel.mContext.responseData;
                    AddProductData productData;
                    ArrayList<SampleDatum> sampleData;
                    if (responseData != null && (productData = responseData.getProductData()) != null) {
                        sampleData = productData.getSampleData();
                    } else {
                        sampleData = null;
                    }
                    // Unlike links, creating the missing list is guarded. With no response or
                    // productData, samples stays null and the throwNpe below still ends the click
                    // with a NullPointerException.
                    if (sampleData == null) {
                        SellerAddProductResponseData currentResponse = productViewModel.mContext.responseData;
                        if (currentResponse != null) {
                            AddProductData currentProductData = currentResponse.getProductData();
                            if (currentProductData != null) {
                                currentProductData.setSampleData(new ArrayList<>());
                            }
                        }
                    }
                    // Re-reads after the optional creation, so a list created just above is found
                    // here.
                    SellerAddProductResponseData updatedResponse = productViewModel.mContext.responseData;
                    AddProductData updatedProductData;
                    ArrayList<SampleDatum> samples;
                    if (updatedResponse != null && (updatedProductData = updatedResponse.getProductData()) != null) {
                        samples = updatedProductData.getSampleData();
                    } else {
                        samples = null;
                    }
                    if (samples == null) {
                        Intrinsics.throwNpe();
                    }
                    // Example: with no sample list yet, the first click creates one and adds an
                    // empty SampleDatum, giving one row.
                    samples.add(new SampleDatum());
                    RecyclerView samplesRv = productViewModel.mContext.getMContentViewBinding().samplesRv;
                    RecyclerView.Adapter adapter = samplesRv.getAdapter();
                    if (adapter != null) {
                        // As with links, only an adapter that is already attached is told about
                        // the new empty row.
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 14: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup seoInformation = productViewModel.mContext.getMContentViewBinding().seoInformation;
                    // Example: with the SEO section VISIBLE, a click hides it and shows the down
                    // arrow; ScrollToSeoRunnable is posted only when the section opens.
                    if (seoInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().seoInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().seoInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().seoInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().seoInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new ScrollToSeoRunnable(productViewModel), 200L);
                }
                break;
            }
            case 15: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup relatedInformation = productViewModel.mContext.getMContentViewBinding().relatedProductsInformation;
                    if (relatedInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().relatedProductsInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().relatedProductsInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().relatedProductsInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().relatedProductsInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new ScrollToRelatedRunnable(productViewModel), 200L);
                }
                break;
            }
            case 16: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    // The string passed here picks the list the presenter edits. "related",
                    // "upsell" and "crosssell" are the three values used in this switch.
                    productViewModel.onClickSelectProducts("related");
                }
                break;
            }
            case 17: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup upsellInformation = productViewModel.mContext.getMContentViewBinding().upsellProductsInformation;
                    if (upsellInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().upsellProductsInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().upsellProductsInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().upsellProductsInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().upsellProductsInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new ScrollToUpsellRunnable(productViewModel), 200L);
                }
                break;
            }
            case 18: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    // Same presenter call as id 16, with "upsell" choosing the list.
                    productViewModel.onClickSelectProducts("upsell");
                }
                break;
            }
            case 19: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    ViewGroup crossSellInformation = productViewModel.mContext.getMContentViewBinding().crossSellProductsInformation;
                    if (crossSellInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productViewModel.mContext.getMContentViewBinding().crossSellProductsInformation;
                        section.setVisibility(View.GONE);
                        productViewModel.mContext.getMContentViewBinding().crossSellProductsInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    ViewGroup section = productViewModel.mContext.getMContentViewBinding().crossSellProductsInformation;
                    section.setVisibility(View.VISIBLE);
                    AppCompatTextView heading = productViewModel.mContext.getMContentViewBinding().crossSellProductsInformationHeading;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productViewModel.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    heading.postDelayed(new CrossSellScroller(productViewModel), 200L);
                }
                break;
            }
            case 20: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                if (productViewModel != null) {
                    // "crosssell" is written as one lowercase word, and this exact string is what
                    // the presenter receives.
                    productViewModel.onClickSelectProducts("crosssell");
                }
                break;
            }
            case 21: {
                SellerAddProductPresenter productViewModel = this.mViewModel;
                SellerAddProductResponseData productResponse = this.mProductResponse;
                // Save needs both a presenter and a loaded response. The productData passed on can
                // still be null.
                if (productViewModel != null && productResponse != null) {
                    productViewModel.onClickSaveProduct(productResponse.getProductData());
                }
                break;
            }
            // Ids outside 1 to 21 land here and do nothing.
            default:
                break;
        }
    }

    /**
     * Reads and clears the pending bits under the lock, so a setter that runs during this pass
     * starts a new pass instead of being lost. Each later block runs only when its mask meets the
     * snapshot. For example, setProductResponse sets 0x2, and every data mask (0x3c3, 0x202,
     * 0x203, 0x243, 0x283, 0x303) contains it, so the whole form is refreshed. A change to field
     * id 24 sets only 0x40, so only the featured spinner selection (mask 0x243) is applied again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied into locals once, after the flags are taken, so the whole pass
        // uses one value of each even if a setter runs meanwhile.
        Integer productId = this.mProductId;
        Boolean editable = this.mIsEditable;
        SellerAddProductResponseData productResponse = this.mProductResponse;
        // 0x204 is invalidateAll plus the productId bit 0x4.
        long productIdDirty = dirtyFlags & 0x204L;
        // Starts at 0 because only the productData branch below assigns it, and the status checks
        // read it in both cases.
        int productStatus = 0;
        int existingProductVisibility;
        int newProductVisibility;
        if (productIdDirty != 0L) {
            // safeUnbox turns a null productId into 0, so a screen with no id counts as a new
            // product. Example: null or 0 shows the product type label and the featured container
            // and hides the featured label and the status radio group. 12 reverses that. A
            // negative id makes both flags false, so all four views are GONE.
            int productIdValue = ViewDataBinding.safeUnbox(productId);
            boolean isNewProduct = productIdValue == 0;
            boolean isExistingProduct = productIdValue > 0;
            if (productIdDirty != 0L) {
                dirtyFlags |= isNewProduct ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x204L) != 0L) {
                dirtyFlags |= isExistingProduct ? 131072L : 65536L;
            }
            newProductVisibility = isNewProduct ? View.VISIBLE : View.GONE;
            existingProductVisibility = isExistingProduct ? View.VISIBLE : View.GONE;
        } else {
            // These zeros never reach a view: the 0x204 apply block below tests the same mask that
            // skipped the branch above. Each compute step and its apply block share one mask, so a
            // change to a mask must be made in both places.
            existingProductVisibility = 0;
            newProductVisibility = 0;
        }
        // 0x220 is invalidateAll plus the editable bit 0x20.
        long editableDirty = dirtyFlags & 0x220L;
        int progressVisibility;
        boolean saveEnabled;
        // When editable is true, the progress bar shows and save is disabled. When it is false or
        // null, the progress bar is hidden and save is enabled.
        if (editableDirty != 0L) {
            boolean editableValue = ViewDataBinding.safeUnbox(editable);
            if (editableDirty != 0L) {
                dirtyFlags |= editableValue ? 536870912L : 268435456L;
            }
            saveEnabled = !editableValue;
            progressVisibility = editableValue ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
            saveEnabled = false;
        }
        String weightHint;
        String priceHint;
        int purchaseLimitVisibility;
        int skuVisibility;
        String specialFromDate;
        int featuredProduct;
        boolean downloadableProduct;
        int downloadableVisibility;
        int relatedVisibility;
        String weight;
        String specialPriceHint;
        String qty;
        String samplesTitle;
        String linksTitle;
        String specialToDate;
        String specialPrice;
        String mpProductCartLimit;
        String metaTitle;
        boolean statusEnabled;
        int crossSellVisibility;
        int contentVisibility;
        String name;
        String description;
        String shortDescription;
        String sku;
        int upsellVisibility;
        String price;
        boolean statusDisabled;
        String metaKeyword;
        String metaDescription;
        boolean purchasedSeparatelyBoolean;
        boolean productHasWeight;
        // 0x3c3 joins the bits for a productData change (0x1), a response change (0x2), the three
        // watched productData fields (0x40, 0x80, 0x100) and invalidateAll (0x200). Values left
        // unset here fall back to null, false or 0 in the else branch.
        if ((dirtyFlags & 0x3c3L) != 0L) {
            // 0x202 is invalidateAll plus the response bit; a change reported by productData alone
            // skips all the response reads.
            long responseDirty = dirtyFlags & 0x202L;
            if (responseDirty != 0L) {
                String weightUnit;
                String currencySymbol;
                boolean addProductLimitStatus;
                boolean addCrosssellProductStatus;
                boolean addRelatedProductStatus;
                String skuType;
                boolean addUpsellProductStatus;
                // A null response makes every store flag false and leaves the unit, the symbol and
                // skuType null.
                if (productResponse != null) {
                    weightUnit = productResponse.getWeightUnit();
                    currencySymbol = productResponse.getCurrencySymbol();
                    addProductLimitStatus = productResponse.isAddProductLimitStatus();
                    addCrosssellProductStatus = productResponse.isAddCrosssellProductStatus();
                    addRelatedProductStatus = productResponse.isAddRelatedProductStatus();
                    skuType = productResponse.getSkuType();
                    addUpsellProductStatus = productResponse.isAddUpsellProductStatus();
                } else {
                    skuType = null;
                    addUpsellProductStatus = false;
                    weightUnit = null;
                    currencySymbol = null;
                    addProductLimitStatus = false;
                    addCrosssellProductStatus = false;
                    addRelatedProductStatus = false;
                }
                if (responseDirty != 0L) {
                    dirtyFlags |= addProductLimitStatus ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= addCrosssellProductStatus ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= addRelatedProductStatus ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= addUpsellProductStatus ? 33554432L : 16777216L;
                }
                // Until a response is set, the scroll view and the save button stay GONE (applied
                // under 0x202 below).
                boolean isResponseNull = productResponse == null;
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= isResponseNull ? 2048L : 1024L;
                }
                // On every 0x202 pass, the hints are rebuilt from string resources, with the
                // response's weight unit and currency symbol as format arguments; priceTil and
                // specialPriceTil share the symbol.
                weightHint = weightTil.getResources().getString(R.string.weight_x, weightUnit);
                specialPriceHint = specialPriceTil.getResources()
                        .getString(R.string.special_price_currency, currencySymbol);
                priceHint = priceTil.getResources().getString(R.string.price_currency, currencySymbol);
                // Each store flag shows or hides its section. A null response counts as false, so
                // purchase limit, cross-sell, related and upsell stay hidden.
                purchaseLimitVisibility = addProductLimitStatus ? View.VISIBLE : View.GONE;
                crossSellVisibility = addCrosssellProductStatus ? View.VISIBLE : View.GONE;
                relatedVisibility = addRelatedProductStatus ? View.VISIBLE : View.GONE;
                upsellVisibility = addUpsellProductStatus ? View.VISIBLE : View.GONE;
                contentVisibility = isResponseNull ? View.GONE : View.VISIBLE;
                boolean isStaticSku;
                // Only the exact, case-sensitive value "static" shows the SKU field. A null or any
                // other skuType hides it.
                if (skuType != null) {
                    isStaticSku = skuType.equals("static");
                } else {
                    isStaticSku = false;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= isStaticSku ? 32768L : 16384L;
                }
                skuVisibility = isStaticSku ? View.VISIBLE : View.GONE;
            } else {
                specialPriceHint = null;
                priceHint = null;
                weightHint = null;
                purchaseLimitVisibility = 0;
                crossSellVisibility = 0;
                skuVisibility = 0;
                upsellVisibility = 0;
                contentVisibility = 0;
                relatedVisibility = 0;
            }
            AddProductData productData;
            if (productResponse != null) {
                productData = productResponse.getProductData();
            } else {
                productData = null;
            }
            // Re-registers observer slot 0 on every pass against whatever productData the current
            // response holds. If the response swaps in a new AddProductData, the old one stops
            // driving onChangeProductModel. A null productData leaves slot 0 with nothing to
            // observe.
            updateRegistration(0, productData);
            // 0x203 joins productData (0x1), the response (0x2) and invalidateAll. The
            // single-property bits 0x40, 0x80 and 0x100 are not part of it, so text fields are not
            // rewritten for them.
            if ((dirtyFlags & 0x203L) != 0L) {
                if (productData != null) {
                    sku = productData.getSku();
                    price = productData.getPrice();
                    specialFromDate = productData.getSpecialFromDate();
                    shortDescription = productData.getShortDescription();
                    name = productData.getName();
                    weight = productData.getWeight();
                    metaKeyword = productData.getMetaKeyword();
                    productStatus = productData.getStatus();
                    qty = productData.getQty();
                    samplesTitle = productData.getSamplesTitle();
                    linksTitle = productData.getLinksTitle();
                    description = productData.getDescription();
                    specialToDate = productData.getSpecialToDate();
                    specialPrice = productData.getSpecialPrice();
                    mpProductCartLimit = productData.getMpProductCartLimit();
                    purchasedSeparatelyBoolean = productData.getPurchasedSeparatelyBoolean();
                    metaTitle = productData.getMetaTitle();
                    metaDescription = productData.getMetaDescription();
                } else {
                    sku = null;
                    price = null;
                    specialFromDate = null;
                    shortDescription = null;
                    name = null;
                    weight = null;
                    metaKeyword = null;
                    qty = null;
                    samplesTitle = null;
                    linksTitle = null;
                    description = null;
                    specialToDate = null;
                    specialPrice = null;
                    mpProductCartLimit = null;
                    purchasedSeparatelyBoolean = false;
                    metaTitle = null;
                    metaDescription = null;
                }
                // status 1 checks the enabled radio button, status 2 the disabled one
                statusEnabled = productStatus == 1;
                // Any other status value leaves both radio buttons unchecked, including the 0 used
                // when productData is null.
                statusDisabled = productStatus == 2;
            } else {
                sku = null;
                price = null;
                specialFromDate = null;
                shortDescription = null;
                name = null;
                weight = null;
                metaKeyword = null;
                qty = null;
                samplesTitle = null;
                linksTitle = null;
                description = null;
                specialToDate = null;
                specialPrice = null;
                mpProductCartLimit = null;
                purchasedSeparatelyBoolean = false;
                metaTitle = null;
                metaDescription = null;
                statusEnabled = false;
                statusDisabled = false;
            }
            // The has-weight value is read only when its own bit (0x80) or a broader change is
            // pending. The same value drives both the switch and whether the weight field can be
            // edited.
            if ((dirtyFlags & 0x283L) != 0L && productData != null) {
                // Example: a pass with only 0x40 set skips this read and leaves productHasWeight
                // false, but the 0x283 apply block is skipped too, so the weight views keep their
                // state.
                productHasWeight = productData.getProductHasWeight();
            } else {
                productHasWeight = false;
            }
            // 0x100 is the downloadable field id 17. The switch state and the visibility of the
            // downloadable container always change together.
            long downloadableDirty = dirtyFlags & 0x303L;
            // When productData is null, downloadable is false, so the switch ends up unchecked and
            // the container hidden.
            if (downloadableDirty != 0L) {
                if (productData != null) {
                    downloadableProduct = productData.isDownloadableProduct();
                } else {
                    downloadableProduct = false;
                }
                if (downloadableDirty != 0L) {
                    dirtyFlags |= downloadableProduct ? 134217728L : 67108864L;
                }
                downloadableVisibility = downloadableProduct ? View.VISIBLE : View.GONE;
            } else {
                downloadableProduct = false;
                downloadableVisibility = 0;
            }
            // Only 0x40, a full productData change, a new response or invalidateAll re-read the
            // featured value.
            if ((dirtyFlags & 0x243L) != 0L && productData != null) {
                featuredProduct = productData.getFeaturedProduct();
            } else {
                featuredProduct = 0;
            }
        } else {
            // Reached when none of the 0x3c3 bits is set, for example after setIsEditable alone;
            // no data apply block runs then, so none of these defaults reaches a view.
            description = null;
            specialPriceHint = null;
            priceHint = null;
            metaKeyword = null;
            relatedVisibility = 0;
            weightHint = null;
            purchaseLimitVisibility = 0;
            metaDescription = null;
            purchasedSeparatelyBoolean = false;
            contentVisibility = 0;
            skuVisibility = 0;
            crossSellVisibility = 0;
            upsellVisibility = 0;
            statusEnabled = false;
            statusDisabled = false;
            specialFromDate = null;
            sku = null;
            shortDescription = null;
            name = null;
            price = null;
            metaTitle = null;
            downloadableProduct = false;
            downloadableVisibility = 0;
            featuredProduct = 0;
            productHasWeight = false;
            weight = null;
            qty = null;
            samplesTitle = null;
            linksTitle = null;
            specialToDate = null;
            specialPrice = null;
            mpProductCartLimit = null;
        }
        // Runs only on invalidateAll. Listeners and fixed labels are installed once rather than on
        // every data change. The special price date fields get both a click listener, for the date
        // picker, and a text watcher, so a picked date still reaches productData.
        if ((dirtyFlags & 0x200L) != 0L) {
            // This block runs before the 0x203 block in the same pass, so on the first pass the
            // watchers are already attached when the fields get their initial text.
            addImageBtn.setOnClickListener(onAddImageClick);
            basicInformationHeading.setOnClickListener(toggleBasicInformation);
            selectCategoryBtn.setOnClickListener(openCategoryPicker);
            crossSellProductsInformationHeading.setOnClickListener(toggleCrossSellProducts);
            addUpsellProductsBtn.setOnClickListener(showUpsellPicker);
            // The text watcher is wired through the inverse listener only. The null arguments
            // install no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(descriptionEt, null, null, null, descriptionListener);
            // The description hint is set once from a string resource, and no data change
            // refreshes it.
            BindingAdapters.setHint(descriptionTil, descriptionTil.getResources().getString(R.string.description));
            downloadableInformationHeading.setOnClickListener(toggleDownloadableInformation);
            imagesInformationHeading.setOnClickListener(toggleImagesInformation);
            // The fixed label texts come from resources here, once per invalidateAll.
            BindingAdapters.setText(attributeSetLabel, attributeSetLabel.getResources().getString(R.string.attribute_set_colon));
            BindingAdapters.setText(stockAvailabilityLabel, stockAvailabilityLabel.getResources().getString(R.string.stock_availability_colon));
            BindingAdapters.setText(visibilityLabel, visibilityLabel.getResources().getString(R.string.visibility_colon));
            BindingAdapters.setText(taxClassLabel, taxClassLabel.getResources().getString(R.string.tax_class_colon));
            BindingAdapters.setText(productTypeLabel, productTypeLabel.getResources().getString(R.string.product_type_colon));
            // Switches get only the inverse listener, so user toggles write back to productData
            // with no other change callback.
            CompoundButtonBindingAdapter.setListeners(downloadableSwitch, null, downloadableListener);
            CompoundButtonBindingAdapter.setListeners(purchasedSeparatelySwitch, null, purchasedSeparatelyListener);
            addLinkButton.setOnClickListener(addLinkRow);
            addSampleButton.setOnClickListener(addSampleRow);
            TextViewBindingAdapter.setTextWatcher(metaDescriptionEt, null, null, null, metaDescriptionListener);
            TextViewBindingAdapter.setTextWatcher(metaKeywordEt, null, null, null, metaKeywordListener);
            TextViewBindingAdapter.setTextWatcher(metaTitleEt, null, null, null, metaTitleListener);
            // The spinner gets only the attribute-change listener, so picking an item writes its
            // position back through featuredProductListener and does nothing else.
            AdapterViewBindingAdapter.setOnItemSelectedListener(featuredProductSp, null, null, featuredProductListener);
            TextViewBindingAdapter.setTextWatcher(priceEt, null, null, null, priceListener);
            productCategoryInformationHeading.setOnClickListener(toggleCategoryInformation);
            TextViewBindingAdapter.setTextWatcher(productNameEt, null, null, null, nameListener);
            BindingAdapters.setHint(productNameTil, productNameTil.getResources().getString(R.string.product_name));
            productPurchaseLimitInformationHeading.setOnClickListener(togglePurchaseLimit);
            TextViewBindingAdapter.setTextWatcher(purchaseLimitEt, null, null, null, purchaseLimitListener);
            addRelatedProductsBtn.setOnClickListener(showRelatedPicker);
            relatedProductsInformationHeading.setOnClickListener(toggleRelatedProducts);
            seoInformationHeading.setOnClickListener(toggleSeoInformation);
            TextViewBindingAdapter.setTextWatcher(shortDescriptionEt, null, null, null, shortDescriptionListener);
            TextViewBindingAdapter.setTextWatcher(skuEt, null, null, null, skuListener);
            BindingAdapters.setHint(skuTil, skuTil.getResources().getString(R.string.sku));
            TextViewBindingAdapter.setTextWatcher(specialPriceEt, null, null, null, specialPriceListener);
            specialPriceFromEt.setOnClickListener(pickSpecialFromDate);
            TextViewBindingAdapter.setTextWatcher(specialPriceFromEt, null, null, null, specialFromDateListener);
            specialPriceToEt.setOnClickListener(pickSpecialToDate);
            TextViewBindingAdapter.setTextWatcher(specialPriceToEt, null, null, null, specialToDateListener);
            TextViewBindingAdapter.setTextWatcher(stockEt, null, null, null, qtyListener);
            BindingAdapters.setHint(stockTil, stockTil.getResources().getString(R.string.stock_count));
            stockInformationHeading.setOnClickListener(toggleStockInformation);
            // The save click is attached once; the 0x220 block decides whether saveBtn is enabled.
            saveBtn.setOnClickListener(onSaveClick);
            TextViewBindingAdapter.setTextWatcher(titleOfLinkEt, null, null, null, linksTitleListener);
            TextViewBindingAdapter.setTextWatcher(titleOfSampleEt, null, null, null, samplesTitleListener);
            addCrossSellProductsBtn.setOnClickListener(showCrossSellPicker);
            upsellProductsInformationHeading.setOnClickListener(toggleUpsellProducts);
            TextViewBindingAdapter.setTextWatcher(weightEt, null, null, null, weightListener);
            weightInformationHeading.setOnClickListener(toggleWeightInformation);
            CompoundButtonBindingAdapter.setListeners(weightSwitch, null, productHasWeightListener);
        }
        // Applies the store-level settings from the response: currency and weight-unit hints,
        // section visibility and SKU visibility.
        if ((dirtyFlags & 0x202L) != 0L) {
            // Here the store flags hide only the cross-sell, related and upsell headings; purchase
            // limit hides both its heading and its section.
            crossSellProductsInformationHeading.setVisibility(crossSellVisibility);
            BindingAdapters.setHint(priceTil, priceHint);
            productPurchaseLimitInformationHeading.setVisibility(purchaseLimitVisibility);
            productPurchaseLimitInformation.setVisibility(purchaseLimitVisibility);
            relatedProductsInformationHeading.setVisibility(relatedVisibility);
            // scrollView and saveBtn share contentVisibility, so they appear together once a
            // response is set.
            scrollView.setVisibility(contentVisibility);
            skuTil.setVisibility(skuVisibility);
            // specialPriceTil gets its hint through setHint directly, while priceTil and weightTil
            // go through BindingAdapters.setHint.
            specialPriceTil.setHint(specialPriceHint);
            saveBtn.setVisibility(contentVisibility);
            upsellProductsInformationHeading.setVisibility(upsellVisibility);
            BindingAdapters.setHint(weightTil, weightHint);
        }
        // Pushes productData values into the fields. TextViewBindingAdapter.setText skips text
        // equal to what is shown, so the inverse watchers writing the same value back do not loop.
        if ((dirtyFlags & 0x203L) != 0L) {
            TextViewBindingAdapter.setText(descriptionEt, description);
            // setChecked with an unchanged state fires no checked-change event, so
            // purchasedSeparatelyListener does not run for a pass that changes nothing.
            CompoundButtonBindingAdapter.setChecked(purchasedSeparatelySwitch, purchasedSeparatelyBoolean);
            TextViewBindingAdapter.setText(metaDescriptionEt, metaDescription);
            TextViewBindingAdapter.setText(metaKeywordEt, metaKeyword);
            TextViewBindingAdapter.setText(metaTitleEt, metaTitle);
            TextViewBindingAdapter.setText(priceEt, price);
            TextViewBindingAdapter.setText(productNameEt, name);
            TextViewBindingAdapter.setText(purchaseLimitEt, mpProductCartLimit);
            TextViewBindingAdapter.setText(shortDescriptionEt, shortDescription);
            TextViewBindingAdapter.setText(skuEt, sku);
            TextViewBindingAdapter.setText(specialPriceEt, specialPrice);
            TextViewBindingAdapter.setText(specialPriceFromEt, specialFromDate);
            TextViewBindingAdapter.setText(specialPriceToEt, specialToDate);
            // Both radio buttons are written on every such pass, so a status of 0 unchecks
            // whichever one was checked.
            CompoundButtonBindingAdapter.setChecked(statusDisabledRb, statusDisabled);
            CompoundButtonBindingAdapter.setChecked(statusEnabledRb, statusEnabled);
            TextViewBindingAdapter.setText(stockEt, qty);
            TextViewBindingAdapter.setText(titleOfLinkEt, linksTitle);
            TextViewBindingAdapter.setText(titleOfSampleEt, samplesTitle);
            TextViewBindingAdapter.setText(weightEt, weight);
        }
        // Features that differ between new and existing products: new products show the type label
        // and featured spinner, existing ones show the featured label and status radio group.
        if ((0x204L & dirtyFlags) != 0L) {
            // Nothing else in this binding writes the visibility of these four views, so after the
            // first pass it changes only when productId or invalidateAll marks 0x204.
            featuredLabel.setVisibility(existingProductVisibility);
            productTypeLabel.setVisibility(newProductVisibility);
            featuredContainer.setVisibility(newProductVisibility);
            statusRg.setVisibility(existingProductVisibility);
        }
        if ((dirtyFlags & 0x303L) != 0L) {
            // Example: downloadable true checks the switch and shows downloadableContainer; false
            // unchecks it and sets the container GONE.
            CompoundButtonBindingAdapter.setChecked(downloadableSwitch, downloadableProduct);
            downloadableContainer.setVisibility(downloadableVisibility);
        }
        // Loading state from editable: true shows the progress bar and disables save.
        if ((0x220L & dirtyFlags) != 0L) {
            loadingProgressBar.setVisibility(progressVisibility);
            saveBtn.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x243L) != 0L) {
            // The position comes from productData's featured value; with no productData it is 0,
            // the first item.
            AdapterViewBindingAdapter.setSelection(featuredProductSp, featuredProduct);
        }
        // With has-weight false, the weight field is disabled but keeps its text.
        if ((dirtyFlags & 0x283L) != 0L) {
            weightEt.setEnabled(productHasWeight);
            CompoundButtonBindingAdapter.setChecked(weightSwitch, productHasWeight);
        }
    }

    /**
     * Reads the flags under the same lock the setters use, so it sees every bit ORed by a setter
     * that has already returned.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x10, which triggers no visible update.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 is part of every mask in executeBindings, so this one
            // bit runs every block, including the one-time listener wiring under 0x200.
            mDirtyFlags = 0x200L;
        }
        // requestRebind schedules a single pass; further invalidations before it runs do not add a
        // second one.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the library
        // schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0: {
                return onChangeProductModel((AddProductData) object, fieldId);
            }
            case 1: {
                return onChangeProductBaseModel((SellerAddProductResponseData) object, fieldId);
            }
        }
        // Any other slot returns false; only slots 0 and 1 are ever registered.
        return false;
    }

    // Field ids 24, 63 and 17 mark the featured-product, has-weight and downloadable properties.
    private boolean onChangeProductModel(AddProductData ProductModel, int fieldId) {
        // Field id 0 is a change to every property at once and marks the whole productData as
        // dirty (0x1). The three specific ids mark only their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                // Each branch ORs its bit under the lock, so the bit merges with bits a setter may
                // be adding at the same time.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other field id returns false, so such a notification leaves the form untouched until
        // a full change, a new response or invalidateAll.
        return false;
    }

    private boolean onChangeProductBaseModel(SellerAddProductResponseData ProductBaseModel, int fieldId) {
        // Only a change to every property reacts on the response object. Single-property changes
        // on it are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProductResponse(SellerAddProductResponseData productResponse) {
        // Registers the response for observation before storing it, so a notification from the new
        // object is routed through onChangeProductBaseModel. The 0x2 bit then refreshes both the
        // response-level views and all productData values.
        updateRegistration(1, productResponse);
        this.mProductResponse = productResponse;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 14 is the property id for productResponse sent to property-change callbacks on this
        // binding.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SellerAddProductPresenter ViewModel) {
        // The presenter is stored before its bit is set, so a click handled after this line
        // already reaches it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No block in executeBindings tests 0x10, so a new presenter redraws nothing. onClick
            // reads mViewModel when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        // 30 is the property id for the presenter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsEditable(Boolean editable) {
        // Sets only 0x20, so a change here touches just the progress bar and the save button's
        // enabled state.
        this.mIsEditable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 51 is the property id for the editable flag.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
}
