/*
 * Holds typed references to the views of an address entry form, along with four nullable binding
 * variables: a loading flag, an edit-mode flag, the form data and a callback. A subclass turns
 * these variables into view state. A caller builds the subclass from the root view and each child
 * view, then pushes values through the abstract setters, and the subclass decides how and when the
 * views refresh. Only the form data has a getter here, so the other variables are read through
 * their public m-prefixed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.AddressFormResponseModel;

import app.ui.actions.AddressFormViewModel;

public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor, so a reference taken
     * from this binding stays valid for the binding's whole life.
     */
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout companyLayout;
    @NonNull
    public final NestedScrollView addressScrollView;
    @NonNull
    public final AppCompatTextView countryLabel;
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final FloatingActionButton locationFab;
    @NonNull
    public final LinearLayout defaultBillingLayout;
    @NonNull
    public final LinearLayout defaultShippingLayout;
    @NonNull
    public final TextInputLayout dobLayout;
    /**
     * The date-of-birth edit text is held apart from its layout because both are stored, so text
     * and error or hint state can be reached separately.
     */
    @NonNull
    public final TextInputEditText dobEditText;
    @NonNull
    public final TextInputLayout faxLayout;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout middleNameLayout;
    @NonNull
    public final TextInputLayout prefixLayout;
    @NonNull
    public final AppCompatTextView genderLabel;
    @NonNull
    public final AppCompatTextView genderError;
    @NonNull
    public final AppCompatSpinner genderSpinner;
    /**
     * This is the framework Switch, not an AppCompat or Material one, so only the plain Switch API
     * is available on it.
     */
    @NonNull
    public final Switch defaultAddressSwitch;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final LinearLayout streetContainer;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final AppCompatTextView prefixLabel;
    @NonNull
    public final AppCompatSpinner prefixSpinner;
    @NonNull
    public final AppCompatTextView prefixError;
    @NonNull
    public final TextInputLayout streetLayout;
    @NonNull
    public final TextInputEditText streetEditText;
    @NonNull
    public final TextInputLayout taxVatLayout;
    @NonNull
    public final TextInputEditText taxVatEditText;
    @NonNull
    public final TextInputLayout telephoneLayout;
    @NonNull
    public final TextInputEditText telephoneEditText;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputEditText zipEditText;
    @NonNull
    public final TextInputLayout suffixLayout;
    @NonNull
    public final AppCompatTextView suffixLabel;
    @NonNull
    public final AppCompatTextView suffixError;
    @NonNull
    public final AppCompatSpinner suffixSpinner;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout regionLayout;
    /**
     * A boxed Boolean, so null is a legal third value besides true and false; what null shows is
     * up to the subclass's setIsLoading.
     */
    @Nullable
    public Boolean mIsLoading;
    /**
     * Also a boxed Boolean; the subclass's setIsEditMode decides how the form differs when it is
     * true, false or null.
     */
    @Nullable
    public Boolean mIsEditMode;
    /**
     * Last form data handed to the binding; getData returns this exact reference, so a caller sees
     * null until data is set.
     */
    @Nullable
    public AddressFormResponseModel mData;
    /**
     * Receiver for form actions; it is public and nullable, so any code reading it must handle
     * null.
     */
    @Nullable
    public AddressFormViewModel mCallback;

    /**
     * Arguments are matched by position only, so reordering the list would silently store the
     * wrong view whenever two neighbours share a type, for example cityLayout and companyLayout,
     * which are both TextInputLayout.
     */
    public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout cityLayout,
            TextInputLayout companyLayout, NestedScrollView addressScrollView, AppCompatTextView countryLabel,
            AppCompatSpinner countrySpinner, FloatingActionButton locationFab, LinearLayout defaultBillingLayout,
            LinearLayout defaultShippingLayout, TextInputLayout dobLayout, TextInputEditText dobEditText,
            TextInputLayout faxLayout, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
            TextInputLayout middleNameLayout, TextInputLayout prefixLayout, AppCompatTextView genderLabel,
            AppCompatTextView genderError, AppCompatSpinner genderSpinner, Switch defaultAddressSwitch,
            AppCompatButton saveButton, LinearLayout streetContainer, TextInputLayout stateLayout,
            AppCompatTextView prefixTitle, AppCompatTextView prefixLabel, AppCompatSpinner prefixSpinner,
            AppCompatTextView prefixError, TextInputLayout streetLayout, TextInputEditText streetEditText,
            TextInputLayout taxVatLayout, TextInputEditText taxVatEditText, TextInputLayout telephoneLayout,
            TextInputEditText telephoneEditText, TextInputLayout zipLayout, TextInputEditText zipEditText,
            TextInputLayout suffixLayout, AppCompatTextView suffixLabel, AppCompatTextView suffixError,
            AppCompatSpinner suffixSpinner, TextInputLayout emailLayout, TextInputLayout regionLayout) {
        // The superclass call must run first; it records the binding component and root and sets
        // up tracking for _localFieldCount observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cityLayout = cityLayout;
        this.companyLayout = companyLayout;
        this.addressScrollView = addressScrollView;
        this.countryLabel = countryLabel;
        this.countrySpinner = countrySpinner;
        this.locationFab = locationFab;
        this.defaultBillingLayout = defaultBillingLayout;
        this.defaultShippingLayout = defaultShippingLayout;
        this.dobLayout = dobLayout;
        this.dobEditText = dobEditText;
        this.faxLayout = faxLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.middleNameLayout = middleNameLayout;
        this.prefixLayout = prefixLayout;
        this.genderLabel = genderLabel;
        this.genderError = genderError;
        this.genderSpinner = genderSpinner;
        this.defaultAddressSwitch = defaultAddressSwitch;
        this.saveButton = saveButton;
        this.streetContainer = streetContainer;
        this.stateLayout = stateLayout;
        this.prefixLabel = prefixLabel;
        this.prefixSpinner = prefixSpinner;
        this.prefixError = prefixError;
        this.streetLayout = streetLayout;
        this.streetEditText = streetEditText;
        this.taxVatLayout = taxVatLayout;
        this.taxVatEditText = taxVatEditText;
        this.telephoneLayout = telephoneLayout;
        this.telephoneEditText = telephoneEditText;
        this.zipLayout = zipLayout;
        this.zipEditText = zipEditText;
        this.suffixLayout = suffixLayout;
        this.suffixLabel = suffixLabel;
        this.suffixError = suffixError;
        this.suffixSpinner = suffixSpinner;
        this.emailLayout = emailLayout;
        this.regionLayout = regionLayout;
    }

    /**
     * Abstract: the subclass stores the flag and decides its effect on the views; null is
     * accepted.
     */
    public abstract void setIsEditMode(@Nullable Boolean isEditMode);

    /**
     * Abstract: the subclass is responsible for keeping mData in step, since getData reads that
     * field directly.
     */
    public abstract void setData(@Nullable AddressFormResponseModel data);

    @Nullable
    public AddressFormResponseModel getData() {
        // No copy is made; the caller gets the same object the binding holds, or null.
        return mData;
    }

    /**
     * Abstract: a null callback is allowed, so handlers wired through it must tolerate its
     * absence.
     */
    public abstract void setCallback(@Nullable AddressFormViewModel callback);

    /**
     * Abstract: the subclass maps the loading flag, including null, onto view visibility or state.
     */
    public abstract void setIsLoading(@Nullable Boolean isLoading);
}
