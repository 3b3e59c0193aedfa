/*
 * Binding for the seller product filter screen that wires its collapsible sections in code, not
 * through binding expressions. The constructor maps twelve views by id, then gives each of the
 * three section headings a BindingClickListener carrying source id 1, 2 or 3. A tap reaches
 * onClick, which chooses the section, heading and scroller for that id and calls toggleSection.
 * Scrollers are built from the form model, so taps do nothing until setFormModel has supplied one.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.seller.binding.callback.BindingClickListener;
import app.seller.handlers.ProductStatusScroller;
import app.seller.handlers.ScrollToFilterDateRunnable;
import app.seller.handlers.SearchProductScroller;
import app.seller.handlers.SellerProductFormModel;
import com.mbillshop.android.R;

/**
 * Binding of layout/fragment_seller_product_filter: the scroll view with the filter's sections, their
 * headings and fields, and the apply button, found by their ids; a heading's tap opens or closes its section (onClick).
 */
public class FragmentSellerProductFilterBinding extends ViewDataBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sends layout ids to slots 1 to 12 of the bindings array, in the order the constructor
        // reads them; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.search_product_heading, 2);
        sViewsWithIds.put(R.id.search_product, 3);
        sViewsWithIds.put(R.id.product_status_heading, 4);
        sViewsWithIds.put(R.id.product_status, 5);
        sViewsWithIds.put(R.id.product_creation_date_heading, 6);
        sViewsWithIds.put(R.id.product_creation_date, 7);
        sViewsWithIds.put(R.id.product_name_et, 8);
        sViewsWithIds.put(R.id.status_rg, 9);
        sViewsWithIds.put(R.id.from_date_et, 10);
        sViewsWithIds.put(R.id.to_date_et, 11);
        sViewsWithIds.put(R.id.apply_button, 12);
    }
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView searchProductHeading;
    @NonNull
    public final LinearLayoutCompat searchProduct;
    @NonNull
    public final AppCompatTextView productStatusHeading;
    @NonNull
    public final LinearLayoutCompat productStatus;
    @NonNull
    public final AppCompatTextView productCreationDateHeading;
    @NonNull
    public final LinearLayoutCompat productCreationDate;
    @NonNull
    public final TextInputEditText productNameEt;
    @NonNull
    public final RadioGroup statusRg;
    @NonNull
    public final TextInputEditText fromDateEt;
    @NonNull
    public final TextInputEditText toDateEt;
    @NonNull
    public final Button applyButton;
    // variables
    @Nullable
    public SellerProductFormModel mFormModel;

    public FragmentSellerProductFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentSellerProductFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is bound.
        super(bindingComponent, root, 0);
        this.scrollView = (NestedScrollView) bindings[1];
        this.searchProductHeading = (AppCompatTextView) bindings[2];
        this.searchProduct = (LinearLayoutCompat) bindings[3];
        this.productStatusHeading = (AppCompatTextView) bindings[4];
        this.productStatus = (LinearLayoutCompat) bindings[5];
        this.productCreationDateHeading = (AppCompatTextView) bindings[6];
        this.productCreationDate = (LinearLayoutCompat) bindings[7];
        this.productNameEt = (TextInputEditText) bindings[8];
        this.statusRg = (RadioGroup) bindings[9];
        this.fromDateEt = (TextInputEditText) bindings[10];
        this.toDateEt = (TextInputEditText) bindings[11];
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.applyButton = (Button) bindings[12];
        root.setTag(null);
        setRootTag(root);
        // listeners, each routed to onClick with its source id
        searchProductHeading.setOnClickListener(new BindingClickListener(this, 1));
        productStatusHeading.setOnClickListener(new BindingClickListener(this, 2));
        productCreationDateHeading.setOnClickListener(new BindingClickListener(this, 3));
    }

    /**
     * Takes effect on the next heading tap; setting null makes later taps return without toggling
     * anything.
     */
    public void setFormModel(@Nullable SellerProductFormModel FormModel) {
        this.mFormModel = FormModel;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        SellerProductFormModel formModel = this.mFormModel;
        // With no form model no scroller can be built, so the tap is ignored and both the section
        // and its arrow stay as they were.
        if (formModel == null) {
            return;
        }
        // For example, a tap on productStatusHeading arrives with sourceId 2 and toggles
        // productStatus with a new ProductStatusScroller.
        switch (sourceId) {
            case 1:
                // A new scroller is built on every tap, each wrapping the form model current at
                // that moment.
                toggleSection(searchProduct, searchProductHeading, new SearchProductScroller(formModel));
                break;
            case 2:
                toggleSection(productStatus, productStatusHeading, new ProductStatusScroller(formModel));
                break;
            case 3:
                toggleSection(productCreationDate, productCreationDateHeading, new ScrollToFilterDateRunnable(formModel));
                break;
        }
    }

    /**
     * Closes an open section; opens a closed one and posts its scroller 200 ms later, once the
     * section has been laid out. The heading's arrow shows which way the next tap goes.
     */
    private void toggleSection(LinearLayoutCompat section, AppCompatTextView heading, Runnable scroller) {
        // Visibility is the only record of the open state; a section that is INVISIBLE counts as
        // closed, so a tap opens it.
        if (section.getVisibility() == View.VISIBLE) {
            section.setVisibility(View.GONE);
            // The arrow goes in the end slot of the heading, and closing posts no scroller.
            heading.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_grey_wrapper, 0);
            return;
        }
        section.setVisibility(View.VISIBLE);
        heading.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow_grey_wrapper, 0);
        // Posted on the heading, so the scroller runs on the UI thread about 200 ms later. Tapping
        // again within that time closes the section, but the scroller already posted still runs.
        heading.postDelayed(scroller, 200L);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions are bound, so no rebind is ever pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
