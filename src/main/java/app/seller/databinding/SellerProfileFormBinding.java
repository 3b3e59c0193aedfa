/*
 * Abstract binding for a seller profile edit form. The layout is split into six sections, each
 * kept as a heading AppCompatTextView paired with a LinearLayoutCompat: basic information, image
 * and theme, payment info, policies, SEO and social profiles. Text inputs for the profile fields,
 * a country spinner, two image views and four buttons are kept as final fields. Four variables are
 * set through abstract setters that a subclass implements: a SellerProfileEditPresenter, the
 * profile response data, a loading flag and a flag image URL.
 */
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

public abstract class SellerProfileFormBinding extends ViewDataBinding {

   /**
    * coverBannerHeadingButton, imageThemeButton, colorPickerButton and saveProfileButton are the
    * form's four buttons; nothing in this class attaches listeners to them.
    */
   @NonNull
   public final Button coverBannerHeadingButton;

   @NonNull
   public final Button imageThemeButton;

   /**
    * backgroundColorView is an AppCompatTextView rather than an edit field, so it is not one of
    * the text inputs.
    */
   @NonNull
   public final AppCompatTextView backgroundColorView;

   /**
    * bannerImageView and profileImageView are the form's two image views.
    */
   @NonNull
   public final AppCompatImageView bannerImageView;

   /**
    * Each section keeps both its LinearLayoutCompat and its heading, so a caller can reach either
    * the group or its title directly.
    */
   @NonNull
   public final LinearLayoutCompat basicInformation;

   @NonNull
   public final AppCompatTextView basicInformationHeading;

   @NonNull
   public final Button colorPickerButton;

   /**
    * Every text field is kept as its TextInputEditText, so text is read from and set on these
    * views directly.
    */
   @NonNull
   public final TextInputEditText contactNumberInput;

   /**
    * countrySp is the form's only spinner.
    */
   @NonNull
   public final AppCompatSpinner countrySp;

   @NonNull
   public final TextInputEditText companyDescriptionInput;

   /**
    * Each social service has its own input field (facebook, googleplus, instagram, pinterest,
    * twitter, vimeo, youtube), so each id is read on its own.
    */
   @NonNull
   public final TextInputEditText facebookIdInput;

   @NonNull
   public final TextInputEditText googleplusIdInput;

   @NonNull
   public final AppCompatTextView imageAndThemeInformationHeading;

   @NonNull
   public final LinearLayoutCompat imageAndThemeInformation;

   @NonNull
   public final TextInputEditText instagramIdInput;

   @NonNull
   public final AppCompatImageView profileImageView;

   @NonNull
   public final RelativeLayout mainContainer;

   @NonNull
   public final TextInputEditText metaDescriptionInput;

   @NonNull
   public final TextInputEditText metaKeywordInput;

   @NonNull
   public final TextInputEditText paymentDetailsInput;

   @NonNull
   public final AppCompatTextView paymentInfoInformationHeading;

   @NonNull
   public final LinearLayoutCompat paymentInfoInformation;

   @NonNull
   public final TextInputEditText pinterestIdInput;

   @NonNull
   public final AppCompatTextView policiesInformationHeading;

   @NonNull
   public final LinearLayoutCompat policiesInformation;

   /**
    * Privacy, return and shipping policy texts each have their own input field.
    */
   @NonNull
   public final TextInputEditText privacyPolicyInput;

   @NonNull
   public final TextInputEditText returnPolicyInput;

   @NonNull
   public final Button saveProfileButton;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final AppCompatTextView seoInformationHeading;

   @NonNull
   public final LinearLayoutCompat seoInformation;

   @NonNull
   public final TextInputEditText shippingPolicyInput;

   @NonNull
   public final TextInputEditText companyLocalityInput;

   @NonNull
   public final TextInputEditText shopTitleInput;

   @NonNull
   public final AppCompatTextView socialProfilesInformationHeading;

   @NonNull
   public final LinearLayoutCompat socialProfilesInformation;

   @NonNull
   public final TextInputEditText taxvatInput;

   @NonNull
   public final TextInputEditText twitterIdInput;

   @NonNull
   public final TextInputEditText vimeoIdInput;

   @NonNull
   public final TextInputEditText youtubeIdInput;

   /**
    * These fields stay null until their setters run. mLoading is a boxed Boolean and may be null,
    * so a subclass unboxing it must handle that, as ReviewFormBindingImpl does with safeUnbox.
    */
   public SellerProfileEditPresenter mFormState;

   public SellerProfileFormResponseData mProfile;

   public Boolean mLoading;

   public String mFlagImageUrl;

   /**
    * Parameters are matched by position, and many share a type (TextInputEditText,
    * TextInputLayout, AppCompatTextView). Passing two of them in swapped order still compiles but
    * assigns the wrong view to a field.
    */
   public SellerProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button coverBannerHeadingButton, Button imageThemeButton,
         AppCompatTextView backgroundColorHeading, AppCompatTextView backgroundColorView, AppCompatImageView bannerImageView, LinearLayoutCompat basicInformation,
         AppCompatTextView basicInformationHeading, Button colorPickerButton, TextInputEditText contactNumberInput, TextInputLayout contactNoTil, AppCompatSpinner countrySp,
         AppCompatTextView coverBannerHeading, TextInputEditText companyDescriptionInput, TextInputLayout descriptionTil, TextInputEditText facebookIdInput, AppCompatTextView facebookHeading,
         TextInputLayout facebookTil, TextInputEditText googleplusIdInput, AppCompatTextView googleHeading, TextInputLayout googleTil,
         AppCompatTextView imageAndThemeInformationHeading, LinearLayoutCompat imageAndThemeInformation, TextInputEditText instagramIdInput, AppCompatTextView instagramHeading,
         TextInputLayout instagramTil, AppCompatTextView logoHeading, AppCompatImageView profileImageView, RelativeLayout mainContainer, TextInputEditText metaDescriptionInput,
         TextInputLayout metaDescriptionTil, TextInputEditText metaKeywordInput, TextInputLayout metaKeywordTil, TextInputEditText paymentDetailsInput,
         AppCompatTextView paymentInfoInformationHeading, LinearLayoutCompat paymentInfoInformation, TextInputLayout paymentInfoTil, TextInputEditText pinterestIdInput,
         AppCompatTextView pinterestHeading, TextInputLayout pinterestTil, AppCompatTextView policiesInformationHeading, LinearLayoutCompat policiesInformation,
         TextInputEditText privacyPolicyInput, TextInputLayout privacyPolicyTil, TextInputEditText returnPolicyInput, TextInputLayout returnPolicyTil,
         Button saveProfileButton, LinearLayoutCompat saveProfileLayout, NestedScrollView scrollView, AppCompatTextView seoInformationHeading, LinearLayoutCompat seoInformation,
         TextInputEditText shippingPolicyInput, TextInputLayout shippingPolicyTil, TextInputEditText companyLocalityInput, TextInputLayout shopLocalityTil,
         TextInputEditText shopTitleInput, TextInputLayout shopTitleTil, AppCompatTextView socialProfilesInformationHeading, LinearLayoutCompat socialProfilesInformation,
         TextInputEditText taxvatInput, TextInputLayout taxVatNumberTil, TextInputEditText twitterIdInput, AppCompatTextView twitterHeading,
         TextInputLayout twitterTil, TextInputEditText vimeoIdInput, AppCompatTextView vimeoHeading, TextInputLayout vimeoTil, AppCompatTextView youtubeHeading,
         TextInputLayout youtubeTil, TextInputEditText youtubeIdInput) {
      // Only the binding component, the root and the local field count go to ViewDataBinding; the
      // kept views are then copied into the final fields one by one.
      super(_bindingComponent, _root, _localFieldCount);
      this.coverBannerHeadingButton = coverBannerHeadingButton;
      this.imageThemeButton = imageThemeButton;
      this.backgroundColorView = backgroundColorView;
      this.bannerImageView = bannerImageView;
      this.basicInformation = basicInformation;
      this.basicInformationHeading = basicInformationHeading;
      this.colorPickerButton = colorPickerButton;
      this.contactNumberInput = contactNumberInput;
      this.countrySp = countrySp;
      this.companyDescriptionInput = companyDescriptionInput;
      this.facebookIdInput = facebookIdInput;
      this.googleplusIdInput = googleplusIdInput;
      this.imageAndThemeInformationHeading = imageAndThemeInformationHeading;
      this.imageAndThemeInformation = imageAndThemeInformation;
      this.instagramIdInput = instagramIdInput;
      this.profileImageView = profileImageView;
      this.mainContainer = mainContainer;
      this.metaDescriptionInput = metaDescriptionInput;
      this.metaKeywordInput = metaKeywordInput;
      this.paymentDetailsInput = paymentDetailsInput;
      this.paymentInfoInformationHeading = paymentInfoInformationHeading;
      this.paymentInfoInformation = paymentInfoInformation;
      this.pinterestIdInput = pinterestIdInput;
      this.policiesInformationHeading = policiesInformationHeading;
      this.policiesInformation = policiesInformation;
      this.privacyPolicyInput = privacyPolicyInput;
      this.returnPolicyInput = returnPolicyInput;
      this.saveProfileButton = saveProfileButton;
      this.scrollView = scrollView;
      this.seoInformationHeading = seoInformationHeading;
      this.seoInformation = seoInformation;
      this.shippingPolicyInput = shippingPolicyInput;
      this.companyLocalityInput = companyLocalityInput;
      this.shopTitleInput = shopTitleInput;
      this.socialProfilesInformationHeading = socialProfilesInformationHeading;
      this.socialProfilesInformation = socialProfilesInformation;
      this.taxvatInput = taxvatInput;
      this.twitterIdInput = twitterIdInput;
      this.vimeoIdInput = vimeoIdInput;
      this.youtubeIdInput = youtubeIdInput;
   }

   /**
    * In ReviewFormBindingImpl, setters of this kind store the value, set a dirty bit, notify the
    * property and request a rebind. The views change only when executeBindings runs.
    */
   public abstract void setFormState(@Nullable final SellerProfileEditPresenter formState);

   public abstract void setProfile(@Nullable final SellerProfileFormResponseData profile);

   public abstract void setLoading(@Nullable final Boolean loading);

   public abstract void setFlagImageUrl(@Nullable final String flagImageUrl);
}
