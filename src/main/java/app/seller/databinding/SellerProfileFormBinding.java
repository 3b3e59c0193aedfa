package app.seller.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData;

import app.seller.handlers.SellerProfileEditPresenter;

/**
 * Holds the views of the seller profile edit form. It exposes a final field for each view that
 * callers reach directly, plus four bound variables for form state, profile data, loading and the
 * flag image URL.
 */
public abstract class SellerProfileFormBinding extends ViewDataBinding {

   @NonNull
   public final Button cancelButton;

   @NonNull
   public final Button resetButton;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final AppCompatImageView flagImage;

   @NonNull
   public final LinearLayoutCompat headerLayout;

   @NonNull
   public final AppCompatTextView headerText;

   @NonNull
   public final Button removeFlagButton;

   @NonNull
   public final TextInputEditText nameInput;

   @NonNull
   public final AppCompatSpinner countrySpinner;

   @NonNull
   public final TextInputEditText phoneInput;

   @NonNull
   public final TextInputEditText emailInput;

   @NonNull
   public final TextInputEditText websiteInput;

   @NonNull
   public final AppCompatTextView addressLabel;

   @NonNull
   public final LinearLayoutCompat addressLayout;

   @NonNull
   public final TextInputEditText addressInput;

   @NonNull
   public final AppCompatImageView stateIcon;

   @NonNull
   public final RelativeLayout stateLayout;

   @NonNull
   public final TextInputEditText zipInput;

   @NonNull
   public final TextInputEditText latitudeInput;

   @NonNull
   public final TextInputEditText longitudeInput;

   @NonNull
   public final AppCompatTextView longitudeLabel;

   @NonNull
   public final LinearLayoutCompat longitudeLayout;

   @NonNull
   public final TextInputEditText districtInput;

   @NonNull
   public final AppCompatTextView districtLabel;

   @NonNull
   public final LinearLayoutCompat postalLayout;

   @NonNull
   public final TextInputEditText postalInput;

   @NonNull
   public final TextInputEditText phoneExtInput;

   @NonNull
   public final Button saveButton;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final AppCompatTextView footerLabel;

   @NonNull
   public final LinearLayoutCompat footerLayout;

   @NonNull
   public final TextInputEditText faxInput;

   @NonNull
   public final TextInputEditText mobileInput;

   @NonNull
   public final TextInputEditText altPhoneInput;

   @NonNull
   public final AppCompatTextView shippingLabel;

   @NonNull
   public final LinearLayoutCompat shippingLayout;

   @NonNull
   public final TextInputEditText shippingInput;

   @NonNull
   public final TextInputEditText taxIdInput;

   @NonNull
   public final TextInputEditText vatInput;

   @NonNull
   public final TextInputEditText vatNoteInput;

   /**
    * The four bound variables start null and keep the last value passed to their setter. A null
    * mLoading is allowed, so any reader has to handle null as well as true and false.
    */
   public SellerProfileEditPresenter mFormState;

   public SellerProfileFormResponseData mProfile;

   public Boolean mLoading;

   public String mFlagImageUrl;

   /**
    * Views are matched to fields by position only. The list has long runs of the same type
    * (TextInputEditText, TextInputLayout, AppCompatTextView, LinearLayoutCompat), so a misordered
    * argument still compiles. The view would then land in another field silently and only show up
    * at runtime. Callers must pass the views in exactly this order.
    */
   public SellerProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button resetButton,
         AppCompatTextView headerTitle, AppCompatTextView titleText, AppCompatImageView flagImage, LinearLayoutCompat headerLayout,
         AppCompatTextView headerText, Button removeFlagButton, TextInputEditText nameInput, TextInputLayout nameLayout, AppCompatSpinner countrySpinner,
         AppCompatTextView countryLabel, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText emailInput, AppCompatTextView emailLabel,
         TextInputLayout emailLayout, TextInputEditText websiteInput, AppCompatTextView websiteLabel, TextInputLayout websiteLayout,
         AppCompatTextView addressLabel, LinearLayoutCompat addressLayout, TextInputEditText addressInput, AppCompatTextView cityLabel,
         TextInputLayout cityLayout, AppCompatTextView stateLabel, AppCompatImageView stateIcon, RelativeLayout stateLayout, TextInputEditText zipInput,
         TextInputLayout zipLayout, TextInputEditText latitudeInput, TextInputLayout latitudeLayout, TextInputEditText longitudeInput,
         AppCompatTextView longitudeLabel, LinearLayoutCompat longitudeLayout, TextInputLayout districtLayout, TextInputEditText districtInput,
         AppCompatTextView districtLabel, TextInputLayout postalFieldLayout, AppCompatTextView postalLabel, LinearLayoutCompat postalLayout,
         TextInputEditText postalInput, TextInputLayout postalInputLayout, TextInputEditText phoneExtInput, TextInputLayout phoneExtLayout,
         Button saveButton, LinearLayoutCompat buttonLayout, NestedScrollView scrollView, AppCompatTextView footerLabel, LinearLayoutCompat footerLayout,
         TextInputEditText faxInput, TextInputLayout faxLayout, TextInputEditText mobileInput, TextInputLayout mobileLayout,
         TextInputEditText altPhoneInput, TextInputLayout altPhoneLayout, AppCompatTextView shippingLabel, LinearLayoutCompat shippingLayout,
         TextInputEditText shippingInput, TextInputLayout shippingInputLayout, TextInputEditText taxIdInput, AppCompatTextView taxIdLabel,
         TextInputLayout taxIdLayout, TextInputEditText vatInput, AppCompatTextView vatLabel, TextInputLayout vatLayout, AppCompatTextView vatNoteLabel,
         TextInputLayout vatNoteLayout, TextInputEditText vatNoteInput) {
      // _localFieldCount sizes the table of observed objects kept by ViewDataBinding. It must
      // equal the number of observable slots the subclass registers.
      super(_bindingComponent, _root, _localFieldCount);
      // Only field assignment happens here. Tags, listeners and the first rebind are left to the
      // subclass.
      this.cancelButton = cancelButton;
      this.resetButton = resetButton;
      this.titleText = titleText;
      this.flagImage = flagImage;
      this.headerLayout = headerLayout;
      this.headerText = headerText;
      this.removeFlagButton = removeFlagButton;
      this.nameInput = nameInput;
      this.countrySpinner = countrySpinner;
      this.phoneInput = phoneInput;
      this.emailInput = emailInput;
      this.websiteInput = websiteInput;
      this.addressLabel = addressLabel;
      this.addressLayout = addressLayout;
      this.addressInput = addressInput;
      this.stateIcon = stateIcon;
      this.stateLayout = stateLayout;
      this.zipInput = zipInput;
      this.latitudeInput = latitudeInput;
      this.longitudeInput = longitudeInput;
      this.longitudeLabel = longitudeLabel;
      this.longitudeLayout = longitudeLayout;
      this.districtInput = districtInput;
      this.districtLabel = postalLabel;
      this.postalLayout = postalLayout;
      this.postalInput = postalInput;
      this.phoneExtInput = phoneExtInput;
      this.saveButton = saveButton;
      this.scrollView = scrollView;
      this.footerLabel = footerLabel;
      this.footerLayout = footerLayout;
      this.faxInput = faxInput;
      this.mobileInput = mobileInput;
      this.altPhoneInput = altPhoneInput;
      this.shippingLabel = shippingLabel;
      this.shippingLayout = shippingLayout;
      this.shippingInput = shippingInput;
      this.taxIdInput = taxIdInput;
      this.vatInput = vatInput;
      this.vatNoteInput = vatNoteInput;
   }

   /**
    * Each setter accepts null.
    */
   public abstract void setFormState(@Nullable final SellerProfileEditPresenter formState);

   public abstract void setProfile(@Nullable final SellerProfileFormResponseData profile);

   public abstract void setLoading(@Nullable final Boolean loading);

   public abstract void setFlagImageUrl(@Nullable final String flagImageUrl);
}
