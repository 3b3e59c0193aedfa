/*
 * Fills the address form from an AddressFormResponseModel and writes each edited text field back
 * into that model's AddressData. Each setter marks its dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and reapplies only the parts they
 * cover: 0x2 for the data, 0x4 for the callback, 0x8 for isLoading, and 0x10 for installing the
 * text watchers. The data is also observed as local field 0, so a change inside it rebinds it like
 * a new setData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.models.user.AddressData;

import com.mbillshop.android.R;

/**
 * Binding of layout/activity_add_edit_address: the views of AddressFormBinding, found by their ids,
 * and its variables. The address's text fields are bound both ways; the state spinner or the region
 * field shows by the form's hasStateData; the save button calls the callback, and is off while
 * isLoading.
 */
public class ActivityAddEditAddressBinding extends AddressFormBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the 42-entry array. Slot 0 is the root RelativeLayout, slots 1
        // to 40 go to the parent's constructor in that order, and 41 is stateSp.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_layout, 1);
        sViewsWithIds.put(R.id.company_layout, 2);
        sViewsWithIds.put(R.id.address_scroll_view, 3);
        sViewsWithIds.put(R.id.country_label, 4);
        sViewsWithIds.put(R.id.country_spinner, 5);
        sViewsWithIds.put(R.id.location_fab, 6);
        sViewsWithIds.put(R.id.default_billing_layout, 7);
        sViewsWithIds.put(R.id.default_shipping_layout, 8);
        sViewsWithIds.put(R.id.dob_layout, 9);
        sViewsWithIds.put(R.id.dob_edit_text, 10);
        sViewsWithIds.put(R.id.fax_layout, 11);
        sViewsWithIds.put(R.id.first_name_layout, 12);
        sViewsWithIds.put(R.id.last_name_layout, 13);
        sViewsWithIds.put(R.id.middle_name_layout, 14);
        sViewsWithIds.put(R.id.prefix_layout, 15);
        sViewsWithIds.put(R.id.gender_label, 16);
        sViewsWithIds.put(R.id.gender_error, 17);
        sViewsWithIds.put(R.id.gender_spinner, 18);
        sViewsWithIds.put(R.id.default_address_switch, 19);
        sViewsWithIds.put(R.id.save_button, 20);
        sViewsWithIds.put(R.id.street_container, 21);
        sViewsWithIds.put(R.id.state_layout, 22);
        sViewsWithIds.put(R.id.prefix_title, 23);
        sViewsWithIds.put(R.id.prefix_label, 24);
        sViewsWithIds.put(R.id.prefix_spinner, 25);
        sViewsWithIds.put(R.id.prefix_error, 26);
        sViewsWithIds.put(R.id.street_layout, 27);
        sViewsWithIds.put(R.id.street_edit_text, 28);
        sViewsWithIds.put(R.id.tax_vat_layout, 29);
        sViewsWithIds.put(R.id.tax_vat_edit_text, 30);
        sViewsWithIds.put(R.id.telephone_layout, 31);
        sViewsWithIds.put(R.id.telephone_edit_text, 32);
        sViewsWithIds.put(R.id.zip_layout, 33);
        sViewsWithIds.put(R.id.zip_edit_text, 34);
        sViewsWithIds.put(R.id.suffix_layout, 35);
        sViewsWithIds.put(R.id.suffix_label, 36);
        sViewsWithIds.put(R.id.suffix_error, 37);
        sViewsWithIds.put(R.id.suffix_spinner, 38);
        sViewsWithIds.put(R.id.email_layout, 39);
        sViewsWithIds.put(R.id.region_layout, 40);
        sViewsWithIds.put(R.id.state_sp, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /** The states of the chosen country, when it has any (CountryChangeListener fills it). */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner stateSp;
    /** Set while EmailFocusListener asks whether the email is a customer's. */
    @Nullable
    private Boolean mIsCheckingEmail;
    // dirty flags: one bit per variable, 0x10L for everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    // inverse bindings: each field's text into the address
    private final InverseBindingListener firstNameListener = () -> {
        // Skipped while no data is set, so text typed before setData stays only in the field.
        if (mData != null) mData.getAddressData().setFirstname(TextViewBindingAdapter.getTextString(firstNameLayout.getEditText()));
    };
    private final InverseBindingListener lastNameListener = () -> {
        if (mData != null) mData.getAddressData().setLastname(TextViewBindingAdapter.getTextString(lastNameLayout.getEditText()));
    };
    private final InverseBindingListener streetListener = () -> {
        // Street, zip and telephone are read from their own edit texts. The other fields are read
        // through their layouts' edit texts.
        if (mData != null) mData.getAddressData().setStreet(TextViewBindingAdapter.getTextString(streetEditText));
    };
    private final InverseBindingListener cityListener = () -> {
        if (mData != null) mData.getAddressData().setCity(TextViewBindingAdapter.getTextString(cityLayout.getEditText()));
    };
    private final InverseBindingListener regionListener = () -> {
        if (mData != null) mData.getAddressData().setRegion(TextViewBindingAdapter.getTextString(regionLayout.getEditText()));
    };
    private final InverseBindingListener zipListener = () -> {
        if (mData != null) mData.getAddressData().setPostcode(TextViewBindingAdapter.getTextString(zipEditText));
    };
    private final InverseBindingListener telephoneListener = () -> {
        if (mData != null) mData.getAddressData().setTelephone(TextViewBindingAdapter.getTextString(telephoneEditText));
    };

    public ActivityAddEditAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 slots are the root plus the 41 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the data, registered as field 0 in
        // executeBindings. The views after it must follow the slot order of sViewsWithIds, because
        // a view of another type makes its cast throw.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.Switch) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            );
        // The root is kept; its tag is cleared so that setRootTag can attach this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.stateSp = (androidx.appcompat.widget.AppCompatSpinner) bindings[41];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x10, which falls inside every mask in executeBindings, so the first pass runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Any bits set earlier are replaced by 0x10,
                // which covers every branch anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. A value of the wrong type
        // fails the cast and throws.
        if (14 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (114 == variableId) {
            setData((com.lorvilia.mobikul.models.user.AddressFormResponseModel) variable);
        }
        else if (30 == variableId) {
            setCallback((app.ui.actions.AddressFormViewModel) variable);
        }
        else if (51 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            // An unknown id changes nothing and is reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable Boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.models.user.AddressFormResponseModel data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x2 matches 0x12 but neither 0x14 nor 0x18, so only the data branch runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable app.ui.actions.AddressFormViewModel callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0x4 makes only the save-button click branch run again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // Bit 0x8 makes only the save-button enable branch run again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setIsCheckingEmail(@Nullable Boolean isCheckingEmail) {
        // The value is only stored. It sets no dirty bit and requests no rebind, so no view
        // changes.
        this.mIsCheckingEmail = isCheckingEmail;
    }

    @Nullable
    public Boolean getIsCheckingEmail() {
        return mIsCheckingEmail;
    }

    /** A change of the form (data, local field 0), such as hasStateData, rebinds it. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the data registered in executeBindings. Marking 0x2 rebinds its text and the
        // state/region visibility, and returning true tells the base class a rebind is needed.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into locals so the whole pass uses one data and one callback, even if setters run
        // meanwhile.
        com.lorvilia.mobikul.models.user.AddressFormResponseModel data = mData;
        app.ui.actions.AddressFormViewModel callback = mCallback;
        // For example, after setData dirtyFlags is 0x2, and 0x2 & 0x12 is nonzero, so this branch
        // runs. 0x2 & 0x14 and 0x2 & 0x18 are both 0, so the save button is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            // Moves the observation of field 0 to the current data. An earlier model's changes
            // then no longer trigger a rebind.
            updateRegistration(0, data);
            // A null data leaves the fields and their visibility as they were.
            if (data != null) {
                // The address is used without a null check, so any form model set here must carry
                // one.
                AddressData address = data.getAddressData();
                // TextViewBindingAdapter.setText replaces only text whose contents differ.
                // Rebinding an unchanged value leaves the field untouched, while a new value fires
                // the watcher, which writes that value back into the address.
                TextViewBindingAdapter.setText(firstNameLayout.getEditText(), address.getFirstname());
                TextViewBindingAdapter.setText(lastNameLayout.getEditText(), address.getLastname());
                TextViewBindingAdapter.setText(streetEditText, address.getStreet());
                TextViewBindingAdapter.setText(cityLayout.getEditText(), address.getCity());
                TextViewBindingAdapter.setText(regionLayout.getEditText(), address.getRegion());
                TextViewBindingAdapter.setText(zipEditText, address.getPostcode());
                TextViewBindingAdapter.setText(telephoneEditText, address.getTelephone());
                // The two fields are exclusive. When hasStateData is true the state field shows
                // and the region field hides; when it is false, the reverse.
                stateLayout.setVisibility(data.getHasStateData() ? View.VISIBLE : View.GONE);
                regionLayout.setVisibility(data.getHasStateData() ? View.GONE : View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null callback removes the click listener. Otherwise a tap calls onClickSaveAddress
            // on the callback read at the start of this pass.
            saveButton.setOnClickListener(callback == null ? null : v -> callback.onClickSaveAddress());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns null into false, so the button stays enabled unless isLoading is
            // true.
            saveButton.setEnabled(!safeUnbox(mIsLoading));
        }
        // Only invalidateAll sets 0x10. So the watchers are installed on the first pass and on a
        // full invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the after-change listener is passed. Each edit then runs the matching
            // InverseBindingListener above, which writes into the data's address, or does nothing
            // while data is null.
            TextViewBindingAdapter.setTextWatcher(firstNameLayout.getEditText(), null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(lastNameLayout.getEditText(), null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(streetEditText, null, null, null, streetListener);
            TextViewBindingAdapter.setTextWatcher(cityLayout.getEditText(), null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(regionLayout.getEditText(), null, null, null, regionListener);
            TextViewBindingAdapter.setTextWatcher(zipEditText, null, null, null, zipListener);
            TextViewBindingAdapter.setTextWatcher(telephoneEditText, null, null, null, telephoneListener);
        }
    }
}
