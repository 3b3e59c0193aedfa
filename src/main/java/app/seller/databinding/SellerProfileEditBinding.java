/*
 * Connects the seller profile edit screen's views to a profile object, a loading flag, a flag
 * image URL and a presenter. Setters and observed profile field changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots those bits and rewrites only the view
 * groups whose bits are set. Text watchers and switch listeners, attached once on the first full
 * rebind, copy user edits back into the bound profile. Every click becomes a BindingClickListener
 * carrying a numeric id, and onClick maps that id to a presenter call, a section toggle or the
 * color picker dialog.
 */
package app.seller.databinding;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity;
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData;

import app.common.BindingAdapters;
import app.common.FormHelpers;
import app.seller.binding.callback.BindingClickListener;
import app.seller.handlers.BasicInfoToggleTask;
import app.seller.handlers.ColorPickerCallback;
import app.seller.handlers.ImageThemeToggleTask;
import app.seller.handlers.PaymentInfoToggleTask;
import app.seller.handlers.PoliciesToggleTask;
import app.seller.handlers.SellerProfileEditPresenter;
import app.seller.handlers.SeoToggleTask;
import app.seller.handlers.SocialToggleTask;

/**
 * Binds a seller profile to the edit form. It writes profile values into the views, copies edits
 * back through inverse listeners, and routes every click through onClick by numeric id.
 */
public class SellerProfileEditBinding extends SellerProfileFormBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps layout view ids to fixed slots (51 to 86) in the bindings array that mapBindings fills.
     * These are views that have no binding expression of their own but must still be reachable as
     * superclass fields. Slots 0 to 50 are found by their binding tags instead. A slot number here
     * must match the bindings[...] index cast in the private constructor, or the wrong view is
     * cast into a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots follow layout order, from the basic information container at 51 to the save
        // layout at 86. That is why mapBindings is asked for 87 entries: one more than the highest
        // slot used.
        sViewsWithIds.put(com.mbillshop.android.R.id.basic_information, 51);
        sViewsWithIds.put(com.mbillshop.android.R.id.shop_title_til, 52);
        sViewsWithIds.put(com.mbillshop.android.R.id.contact_no_til, 53);
        sViewsWithIds.put(com.mbillshop.android.R.id.tax_vat_number_til, 54);
        sViewsWithIds.put(com.mbillshop.android.R.id.shop_locality_til, 55);
        sViewsWithIds.put(com.mbillshop.android.R.id.country_sp, 56);
        sViewsWithIds.put(com.mbillshop.android.R.id.description_til, 57);
        sViewsWithIds.put(com.mbillshop.android.R.id.image_and_theme_information, 58);
        sViewsWithIds.put(com.mbillshop.android.R.id.background_color_heading, 59);
        sViewsWithIds.put(com.mbillshop.android.R.id.cover_banner_heading, 60);
        sViewsWithIds.put(com.mbillshop.android.R.id.logo_heading, 61);
        sViewsWithIds.put(com.mbillshop.android.R.id.social_profiles_information, 62);
        sViewsWithIds.put(com.mbillshop.android.R.id.facebook_heading, 63);
        sViewsWithIds.put(com.mbillshop.android.R.id.facebook_til, 64);
        sViewsWithIds.put(com.mbillshop.android.R.id.twitter_heading, 65);
        sViewsWithIds.put(com.mbillshop.android.R.id.twitter_til, 66);
        sViewsWithIds.put(com.mbillshop.android.R.id.instagram_heading, 67);
        sViewsWithIds.put(com.mbillshop.android.R.id.instagram_til, 68);
        sViewsWithIds.put(com.mbillshop.android.R.id.google_heading, 69);
        sViewsWithIds.put(com.mbillshop.android.R.id.google_til, 70);
        sViewsWithIds.put(com.mbillshop.android.R.id.youtube_heading, 71);
        sViewsWithIds.put(com.mbillshop.android.R.id.youtube_til, 72);
        sViewsWithIds.put(com.mbillshop.android.R.id.vimeo_heading, 73);
        sViewsWithIds.put(com.mbillshop.android.R.id.vimeo_til, 74);
        sViewsWithIds.put(com.mbillshop.android.R.id.pinterest_heading, 75);
        sViewsWithIds.put(com.mbillshop.android.R.id.pinterest_til, 76);
        sViewsWithIds.put(com.mbillshop.android.R.id.seo_information, 77);
        sViewsWithIds.put(com.mbillshop.android.R.id.meta_keyword_til, 78);
        sViewsWithIds.put(com.mbillshop.android.R.id.meta_description_til, 79);
        sViewsWithIds.put(com.mbillshop.android.R.id.payment_info_information, 80);
        sViewsWithIds.put(com.mbillshop.android.R.id.payment_info_til, 81);
        sViewsWithIds.put(com.mbillshop.android.R.id.policies_information, 82);
        sViewsWithIds.put(com.mbillshop.android.R.id.return_policy_til, 83);
        sViewsWithIds.put(com.mbillshop.android.R.id.shipping_policy_til, 84);
        sViewsWithIds.put(com.mbillshop.android.R.id.privacy_policy_til, 85);
        sViewsWithIds.put(com.mbillshop.android.R.id.save_profile_layout, 86);
    }
    /**
     * These views are declared here rather than in SellerProfileFormBinding. The constructor
     * assigns each one from its bindings slot (14, 17, 19 to 38, 50 and 7), so each field is
     * non-null once construction finishes.
     */
    public final AppCompatImageView bannerEditButton;
    public final AppCompatImageView logoEditButton;
    public final Switch facebookSwitch;
    public final AppCompatTextView facebookStatusText;
    public final Switch twitterSwitch;
    public final AppCompatTextView twitterStatusText;
    public final Switch instagramSwitch;
    public final AppCompatTextView instagramStatusText;
    public final Switch googleplusSwitch;
    public final AppCompatTextView googleplusStatusText;
    public final Switch youtubeSwitch;
    public final AppCompatTextView youtubeStatusText;
    public final Switch vimeoSwitch;
    public final AppCompatTextView vimeoStatusText;
    public final Switch pinterestSwitch;
    public final AppCompatTextView pinterestStatusText;
    /**
     * Only setLoading's value reaches this view. executeBindings sets it to GONE when loading
     * unboxes to false and to VISIBLE when it is true.
     */
    public final ProgressBar progressBar;
    public final ImageView flagImageView;
    /**
     * Each listener is a BindingClickListener that forwards to onClick with its own fixed id. A
     * view therefore reacts according to the id of the listener attached to it in executeBindings,
     * not according to the field name. For example, imageThemeButton is given logoClickListener,
     * so its clicks arrive as id 7.
     */
    public final View.OnClickListener imageThemeClickListener;
    public final View.OnClickListener colorPickerClickListener;
    public final View.OnClickListener bannerClickListener;
    public final View.OnClickListener bannerImageClickListener;
    public final View.OnClickListener saveProfileClickListener;
    public final View.OnClickListener profileImageClickListener;
    public final View.OnClickListener logoRemoveClickListener;
    public final View.OnClickListener bannerRemoveClickListener;
    public final View.OnClickListener logoClickListener;
    public final View.OnClickListener paymentInfoClickListener;
    public final View.OnClickListener basicInfoClickListener;
    public final View.OnClickListener policiesClickListener;
    public final View.OnClickListener socialProfilesClickListener;
    public final View.OnClickListener seoClickListener;
    // Inverse binding listeners: copy the edited view values back into the profile
    public InverseBindingListener contactNumberListener = new InverseBindingListener() {
        // Runs when the contact number field's text watcher reports a change. It reads the field's
        // current text as a String and hands it to the profile's setter.
        @Override
        public void onChange() {
            // getTextString turns the view's CharSequence into a String. The profile therefore
            // receives a plain string copy of whatever is in the field at the moment of the
            // change.
            String contactNumberInputGetTextValue = TextViewBindingAdapter.getTextString(contactNumberInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            // If no profile is bound yet, the typed value is dropped rather than stored anywhere.
            // It is also overwritten as soon as setProfile binds a profile and the next
            // executeBindings pushes that profile's text into the field.
            if (profile != null) {
                profile.setContactNumber(contactNumberInputGetTextValue);
            }
        }
    };
    /**
     * Every text-field inverse listener below repeats the same read-then-set pattern for one field
     * and one setter. To add a field, add a listener in the same form and attach it with
     * setTextWatcher inside the full-rebind block of executeBindings, or it never fires.
     */
    public InverseBindingListener companyDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String companyDescriptionInputGetTextValue = TextViewBindingAdapter.getTextString(companyDescriptionInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setCompanyDescription(companyDescriptionInputGetTextValue);
            }
        }
    };
    public InverseBindingListener facebookIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String facebookIdInputGetTextValue = TextViewBindingAdapter.getTextString(facebookIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setFacebookId(facebookIdInputGetTextValue);
            }
        }
    };
    public InverseBindingListener googleplusIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String googleplusIdInputGetTextValue = TextViewBindingAdapter.getTextString(googleplusIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setGoogleplusId(googleplusIdInputGetTextValue);
            }
        }
    };
    public InverseBindingListener instagramIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String instagramIdInputGetTextValue = TextViewBindingAdapter.getTextString(instagramIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setInstagramId(instagramIdInputGetTextValue);
            }
        }
    };
    /**
     * The switch listeners work the same way but read isChecked. They are attached through
     * CompoundButtonBindingAdapter.setListeners, so toggling the facebook switch calls
     * setFacebookActive with the new checked state.
     */
    public InverseBindingListener facebookActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read from the switch at the moment of the callback, so the profile gets
            // the value after the toggle. For example, turning an off switch on stores true.
            boolean facebookSwitchIsChecked = facebookSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setFacebookActive(facebookSwitchIsChecked);
            }
        }
    };
    public InverseBindingListener twitterActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean twitterSwitchIsChecked = twitterSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setTwitterActive(twitterSwitchIsChecked);
            }
        }
    };
    public InverseBindingListener instagramActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean instagramSwitchIsChecked = instagramSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setInstagramActive(instagramSwitchIsChecked);
            }
        }
    };
    public InverseBindingListener googleplusActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean googleplusSwitchIsChecked = googleplusSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setGoogleplusActive(googleplusSwitchIsChecked);
            }
        }
    };
    public InverseBindingListener youtubeActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean youtubeSwitchIsChecked = youtubeSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setYoutubeActive(youtubeSwitchIsChecked);
            }
        }
    };
    public InverseBindingListener vimeoActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean vimeoSwitchIsChecked = vimeoSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setVimeoActive(vimeoSwitchIsChecked);
            }
        }
    };
    public InverseBindingListener pinterestActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean pinterestSwitchIsChecked = pinterestSwitch.isChecked();
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setPinterestActive(pinterestSwitchIsChecked);
            }
        }
    };
    public InverseBindingListener metaDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String metaDescriptionInputGetTextValue = TextViewBindingAdapter.getTextString(metaDescriptionInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setMetaDescription(metaDescriptionInputGetTextValue);
            }
        }
    };
    public InverseBindingListener metaKeywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String metaKeywordInputGetTextValue = TextViewBindingAdapter.getTextString(metaKeywordInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setMetaKeyword(metaKeywordInputGetTextValue);
            }
        }
    };
    public InverseBindingListener paymentDetailsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String paymentDetailsInputGetTextValue = TextViewBindingAdapter.getTextString(paymentDetailsInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setPaymentDetails(paymentDetailsInputGetTextValue);
            }
        }
    };
    public InverseBindingListener pinterestIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String pinterestIdInputGetTextValue = TextViewBindingAdapter.getTextString(pinterestIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setPinterestId(pinterestIdInputGetTextValue);
            }
        }
    };
    public InverseBindingListener privacyPolicyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String privacyPolicyInputGetTextValue = TextViewBindingAdapter.getTextString(privacyPolicyInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setPrivacyPolicy(privacyPolicyInputGetTextValue);
            }
        }
    };
    public InverseBindingListener returnPolicyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String returnPolicyInputGetTextValue = TextViewBindingAdapter.getTextString(returnPolicyInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setReturnPolicy(returnPolicyInputGetTextValue);
            }
        }
    };
    public InverseBindingListener shippingPolicyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String shippingPolicyInputGetTextValue = TextViewBindingAdapter.getTextString(shippingPolicyInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setShippingPolicy(shippingPolicyInputGetTextValue);
            }
        }
    };
    public InverseBindingListener companyLocalityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String companyLocalityInputGetTextValue = TextViewBindingAdapter.getTextString(companyLocalityInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setCompanyLocality(companyLocalityInputGetTextValue);
            }
        }
    };
    public InverseBindingListener shopTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String shopTitleInputGetTextValue = TextViewBindingAdapter.getTextString(shopTitleInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setShopTitle(shopTitleInputGetTextValue);
            }
        }
    };
    public InverseBindingListener taxvatListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String taxvatInputGetTextValue = TextViewBindingAdapter.getTextString(taxvatInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setTaxvat(taxvatInputGetTextValue);
            }
        }
    };
    public InverseBindingListener twitterIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String twitterIdInputGetTextValue = TextViewBindingAdapter.getTextString(twitterIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setTwitterId(twitterIdInputGetTextValue);
            }
        }
    };
    public InverseBindingListener vimeoIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String vimeoIdInputGetTextValue = TextViewBindingAdapter.getTextString(vimeoIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setVimeoId(vimeoIdInputGetTextValue);
            }
        }
    };
    public InverseBindingListener youtubeIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String youtubeIdInputGetTextValue = TextViewBindingAdapter.getTextString(youtubeIdInput);
            SellerProfileFormResponseData profile = SellerProfileEditBinding.this.mProfile;
            if (profile != null) {
                profile.setYoutubeId(youtubeIdInputGetTextValue);
            }
        }
    };

    /**
     * Public entry point. It lets mapBindings locate all 87 views under root, then passes the
     * filled array to the private constructor, which casts each slot into its typed field.
     */
    public SellerProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root. It fills slots 0 to 50 from views carrying
        // binding tags and slots 51 to 86 through sViewsWithIds. A slot whose view is absent from
        // the layout stays null, and the casts that follow would then hand a null field to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 87, null, sViewsWithIds));
    }
    /**
     * Receives the mapped views in slot order. The superclass arguments must appear in exactly the
     * order its constructor declares its fields, since each argument is matched by position, not
     * by name.
     */
    private SellerProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals this binding registers. It matches the single
        // updateRegistration slot 0 used for the profile in setProfile and the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (Button) bindings[15]
            , (AppCompatTextView) bindings[59]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (LinearLayoutCompat) bindings[51]
            , (AppCompatTextView) bindings[2]
            , (Button) bindings[11]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[53]
            , (AppCompatSpinner) bindings[56]
            , (AppCompatTextView) bindings[60]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[57]
            , (TextInputEditText) bindings[21]
            , (AppCompatTextView) bindings[63]
            , (TextInputLayout) bindings[64]
            , (TextInputEditText) bindings[30]
            , (AppCompatTextView) bindings[69]
            , (TextInputLayout) bindings[70]
            , (AppCompatTextView) bindings[9]
            , (LinearLayoutCompat) bindings[58]
            , (TextInputEditText) bindings[27]
            , (AppCompatTextView) bindings[67]
            , (TextInputLayout) bindings[68]
            , (AppCompatTextView) bindings[61]
            , (AppCompatImageView) bindings[16]
            , (RelativeLayout) bindings[0]
            , (TextInputEditText) bindings[42]
            , (TextInputLayout) bindings[79]
            , (TextInputEditText) bindings[41]
            , (TextInputLayout) bindings[78]
            , (TextInputEditText) bindings[44]
            , (AppCompatTextView) bindings[43]
            , (LinearLayoutCompat) bindings[80]
            , (TextInputLayout) bindings[81]
            , (TextInputEditText) bindings[39]
            , (AppCompatTextView) bindings[75]
            , (TextInputLayout) bindings[76]
            , (AppCompatTextView) bindings[45]
            , (LinearLayoutCompat) bindings[82]
            , (TextInputEditText) bindings[48]
            , (TextInputLayout) bindings[85]
            , (TextInputEditText) bindings[46]
            , (TextInputLayout) bindings[83]
            , (Button) bindings[49]
            , (LinearLayoutCompat) bindings[86]
            , (NestedScrollView) bindings[1]
            , (AppCompatTextView) bindings[40]
            , (LinearLayoutCompat) bindings[77]
            , (TextInputEditText) bindings[47]
            , (TextInputLayout) bindings[84]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[55]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[52]
            , (AppCompatTextView) bindings[18]
            , (LinearLayoutCompat) bindings[62]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[54]
            , (TextInputEditText) bindings[24]
            , (AppCompatTextView) bindings[65]
            , (TextInputLayout) bindings[66]
            , (TextInputEditText) bindings[36]
            , (AppCompatTextView) bindings[73]
            , (TextInputLayout) bindings[74]
            , (AppCompatTextView) bindings[71]
            , (TextInputLayout) bindings[72]
            , (TextInputEditText) bindings[33]
            );
        // Clearing each tag removes the binding marker left for mapBindings. The view's tag is
        // then free for other uses, and a later scan of the tree does not treat the view as
        // unbound.
        this.coverBannerHeadingButton.setTag(null);
        this.imageThemeButton.setTag(null);
        this.backgroundColorView.setTag(null);
        this.bannerImageView.setTag(null);
        this.basicInformationHeading.setTag(null);
        this.colorPickerButton.setTag(null);
        this.contactNumberInput.setTag(null);
        this.companyDescriptionInput.setTag(null);
        this.facebookIdInput.setTag(null);
        this.googleplusIdInput.setTag(null);
        this.imageAndThemeInformationHeading.setTag(null);
        this.instagramIdInput.setTag(null);
        this.profileImageView.setTag(null);
        this.mainContainer.setTag(null);
        // Fields declared in this class are assigned here, after super has stored the inherited
        // ones. Each is cast from its slot, so the slot indices must stay in step with the layout.
        this.bannerEditButton = (AppCompatImageView) bindings[14];
        this.bannerEditButton.setTag(null);
        this.logoEditButton = (AppCompatImageView) bindings[17];
        this.logoEditButton.setTag(null);
        this.facebookSwitch = (Switch) bindings[19];
        this.facebookSwitch.setTag(null);
        this.facebookStatusText = (AppCompatTextView) bindings[20];
        this.facebookStatusText.setTag(null);
        this.twitterSwitch = (Switch) bindings[22];
        this.twitterSwitch.setTag(null);
        this.twitterStatusText = (AppCompatTextView) bindings[23];
        this.twitterStatusText.setTag(null);
        this.instagramSwitch = (Switch) bindings[25];
        this.instagramSwitch.setTag(null);
        this.instagramStatusText = (AppCompatTextView) bindings[26];
        this.instagramStatusText.setTag(null);
        this.googleplusSwitch = (Switch) bindings[28];
        this.googleplusSwitch.setTag(null);
        this.googleplusStatusText = (AppCompatTextView) bindings[29];
        this.googleplusStatusText.setTag(null);
        this.youtubeSwitch = (Switch) bindings[31];
        this.youtubeSwitch.setTag(null);
        this.youtubeStatusText = (AppCompatTextView) bindings[32];
        this.youtubeStatusText.setTag(null);
        this.vimeoSwitch = (Switch) bindings[34];
        this.vimeoSwitch.setTag(null);
        this.vimeoStatusText = (AppCompatTextView) bindings[35];
        this.vimeoStatusText.setTag(null);
        this.pinterestSwitch = (Switch) bindings[37];
        this.pinterestSwitch.setTag(null);
        this.pinterestStatusText = (AppCompatTextView) bindings[38];
        this.pinterestStatusText.setTag(null);
        this.progressBar = (ProgressBar) bindings[50];
        this.progressBar.setTag(null);
        this.flagImageView = (ImageView) bindings[7];
        this.flagImageView.setTag(null);
        this.metaDescriptionInput.setTag(null);
        this.metaKeywordInput.setTag(null);
        this.paymentDetailsInput.setTag(null);
        this.paymentInfoInformationHeading.setTag(null);
        this.pinterestIdInput.setTag(null);
        this.policiesInformationHeading.setTag(null);
        this.privacyPolicyInput.setTag(null);
        this.returnPolicyInput.setTag(null);
        this.saveProfileButton.setTag(null);
        this.scrollView.setTag(null);
        this.seoInformationHeading.setTag(null);
        this.shippingPolicyInput.setTag(null);
        this.companyLocalityInput.setTag(null);
        this.shopTitleInput.setTag(null);
        this.socialProfilesInformationHeading.setTag(null);
        this.taxvatInput.setTag(null);
        this.twitterIdInput.setTag(null);
        this.vimeoIdInput.setTag(null);
        this.youtubeIdInput.setTag(null);
        // Storing the binding on the root under the library's dataBinding key lets the data
        // binding library find this binding object again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.imageThemeClickListener = new BindingClickListener(this, 2);
        this.colorPickerClickListener = new BindingClickListener(this, 3);
        this.bannerClickListener = new BindingClickListener(this, 4);
        this.bannerImageClickListener = new BindingClickListener(this, 5);
        // Each id must match a case in onClick. Ids 4 and 5 both pick a banner, and 7 and 8
        // both pick a logo.
        this.saveProfileClickListener = new BindingClickListener(this, 14);
        this.profileImageClickListener = new BindingClickListener(this, 8);
        this.logoRemoveClickListener = new BindingClickListener(this, 9);
        this.bannerRemoveClickListener = new BindingClickListener(this, 6);
        this.logoClickListener = new BindingClickListener(this, 7);
        this.paymentInfoClickListener = new BindingClickListener(this, 12);
        this.basicInfoClickListener = new BindingClickListener(this, 1);
        this.policiesClickListener = new BindingClickListener(this, 13);
        this.socialProfilesClickListener = new BindingClickListener(this, 10);
        this.seoClickListener = new BindingClickListener(this, 11);
        // Called last, after every view and listener field is set, because the rebind it requests
        // runs executeBindings. That method dereferences all of these fields and attaches the
        // listeners on this first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProfile(SellerProfileFormResponseData Profile) {
        // Registers the profile as the observable in local slot 0 and drops any listener on the
        // previous profile. Field changes on the new object then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned before the property change is announced and the rebind is
        // requested, so observers and the next executeBindings both see the new value.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFormState(SellerProfileEditPresenter FormState) {
        this.mFormState = FormState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setFlagImageUrl(String FlagImageUrl) {
        this.mFlagImageUrl = FlagImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((SellerProfileFormResponseData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the profile into the matching dirty bit and returns true so
     * a rebind follows. Field 0 means the whole object changed and sets bit 0, which refreshes
     * every profile-derived view. A changed field id not listed here returns false, and its view
     * is not refreshed until the whole profile is rebound.
     */
    private boolean onChangeProfile(SellerProfileFormResponseData Profile, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // backgroundColor
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bannerImage
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // profileImage
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // facebookActive
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // twitterActive
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // instagramActive
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // googleplusActive
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // youtubeActive
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // vimeoActive
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // pinterestActive
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Text fields such as the shop title have no case here. A programmatic change to those
        // profile properties is therefore not pushed back into the inputs unless the whole object
        // is reported through field 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        Boolean loading = this.mLoading;
        SellerProfileFormResponseData profile = this.mProfile;
        String flagImageUrl = this.mFlagImageUrl;
        // Mask 0x4004 is the loading bit plus the full-rebind bit. After setLoading(true) alone,
        // the mask gives 0x4, the value unboxes to true, and the progress bar becomes VISIBLE (0).
        // With false or null it becomes GONE (8).
        long loadingFlags = dirtyFlags & 0x4004L;
        int progressBarVisibility;
        if (loadingFlags != 0L) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoading ? 1099511627776L : 549755813888L;
            }
            if (!isLoading) {
                progressBarVisibility = 8;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            progressBarVisibility = 0;
        }
        String backgroundColor;
        boolean pinterestActive;
        String pinterestStatus;
        int bannerImageVisibility;
        String paymentDetails;
        String vimeoId;
        String shopTitle;
        String returnPolicy;
        boolean googleplusActive;
        String instagramStatus;
        String vimeoStatus;
        boolean vimeoActive;
        int addBannerVisibility;
        int contentVisibility;
        String pinterestId;
        String companyDescription;
        String youtubeId;
        boolean youtubeActive;
        String profileImage;
        String googleplusStatus;
        String metaKeyword;
        String bannerImage;
        String youtubeStatus;
        String shippingPolicy;
        String facebookId;
        int addLogoVisibility;
        String twitterStatus;
        String privacyPolicy;
        boolean facebookActive;
        String companyLocality;
        String contactNumber;
        String facebookStatus;
        String taxvat;
        boolean twitterActive;
        String twitterId;
        int profileImageVisibility;
        boolean instagramActive;
        String metaDescription;
        String instagramId;
        String googleplusId;
        // 0x7ff1 covers bit 0 (profile), bits 4 to 13 (the observed profile fields) and bit 14. If
        // only the loading or flag bits are set, the whole profile block is skipped and every
        // profile value falls to the defaults in the final else.
        if ((0x7ff1L & dirtyFlags) != 0L) {
            // Worked case: a facebookActive change sets only 0x80. Then 0x80 & 0x4001 is 0, so the
            // text values stay null here. They are not written, because the text write block
            // checks the same 0x4001 mask. Meanwhile 0x80 & 0x4081 is non-zero, so the facebook
            // switch and its status text are refreshed.
            long profileFlags = dirtyFlags & 0x4001L;
            if (profileFlags != 0L) {
                // With a null profile every text value becomes null, so a rebind with no profile
                // sets every input to null text.
                if (profile != null) {
                    pinterestId = profile.getPinterestId();
                    metaDescription = profile.getMetaDescription();
                    companyDescription = profile.getCompanyDescription();
                    youtubeId = profile.getYoutubeId();
                    paymentDetails = profile.getPaymentDetails();
                    twitterId = profile.getTwitterId();
                    shippingPolicy = profile.getShippingPolicy();
                    taxvat = profile.getTaxvat();
                    companyLocality = profile.getCompanyLocality();
                    googleplusId = profile.getGoogleplusId();
                    vimeoId = profile.getVimeoId();
                    instagramId = profile.getInstagramId();
                    contactNumber = profile.getContactNumber();
                    privacyPolicy = profile.getPrivacyPolicy();
                    metaKeyword = profile.getMetaKeyword();
                    shopTitle = profile.getShopTitle();
                    facebookId = profile.getFacebookId();
                    returnPolicy = profile.getReturnPolicy();
                } else {
                    pinterestId = null;
                    metaDescription = null;
                    companyDescription = null;
                    youtubeId = null;
                    paymentDetails = null;
                    twitterId = null;
                    shippingPolicy = null;
                    taxvat = null;
                    companyLocality = null;
                    googleplusId = null;
                    vimeoId = null;
                    instagramId = null;
                    contactNumber = null;
                    privacyPolicy = null;
                    metaKeyword = null;
                    shopTitle = null;
                    facebookId = null;
                    returnPolicy = null;
                }
                int profileMissing;
                if (profile == null) {
                    profileMissing = 1;
                } else {
                    profileMissing = 0;
                }
                if (profileFlags != 0L) {
                    dirtyFlags |= profileMissing != 0 ? 262144L : 131072L;
                }
                // the form stays hidden until a profile is bound
                if (profileMissing != 0) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                // Reached when a single field bit is set without bit 0 or 14. contentVisibility
                // and the text values set here are discarded, because the scroll view and text
                // writes require 0x4001.
                contentVisibility = 0;
                pinterestId = null;
                metaDescription = null;
                companyDescription = null;
                youtubeId = null;
                paymentDetails = null;
                twitterId = null;
                shippingPolicy = null;
                taxvat = null;
                companyLocality = null;
                googleplusId = null;
                vimeoId = null;
                instagramId = null;
                contactNumber = null;
                privacyPolicy = null;
                metaKeyword = null;
                shopTitle = null;
                facebookId = null;
                returnPolicy = null;
            }
            // Each social switch group follows this pattern: its own field bit plus bits 0 and 14.
            // For YouTube that is 0x800, giving 0x4801. The active flag defaults to false when the
            // profile is null, so a missing profile shows the switch off and the deactivated
            // string.
            long youtubeFlags = dirtyFlags & 0x4801L;
            int activatedRes = com.mbillshop.android.R.string.activated;
            if (youtubeFlags != 0L) {
                if (profile != null) {
                    youtubeActive = profile.isYoutubeActive();
                } else {
                    youtubeActive = false;
                }
                if (youtubeFlags != 0L) {
                    dirtyFlags |= youtubeActive ? 4194304L : 2097152L;
                }
                // The status string is looked up through the status view's own Resources, so it
                // follows that view's context and locale, choosing between the activated and
                // deactivated strings.
                Resources resources = youtubeStatusText.getResources();
                if (youtubeActive) {
                    youtubeStatus = resources.getString(com.mbillshop.android.R.string.activated);
                } else {
                    youtubeStatus = resources.getString(com.mbillshop.android.R.string.deactivated);
                }
            } else {
                youtubeStatus = null;
                youtubeActive = false;
            }
            long twitterFlags = dirtyFlags & 0x4101L;
            if (twitterFlags != 0L) {
                if (profile != null) {
                    twitterActive = profile.isTwitterActive();
                } else {
                    twitterActive = false;
                }
                if (twitterFlags != 0L) {
                    dirtyFlags |= twitterActive ? 68719476736L : 34359738368L;
                }
                Resources resources = twitterStatusText.getResources();
                if (twitterActive) {
                    twitterStatus = resources.getString(com.mbillshop.android.R.string.activated);
                } else {
                    twitterStatus = resources.getString(com.mbillshop.android.R.string.deactivated);
                }
            } else {
                twitterActive = false;
                twitterStatus = null;
            }
            // Mask 0x4041 joins the profileImage bit 0x40 with bits 0 and 14. Only this mask
            // drives the logo image, its edit button and the add-logo button.
            long profileImageFlags = dirtyFlags & 0x4041L;
            if (profileImageFlags != 0L) {
                if (profile != null) {
                    profileImage = profile.getProfileImage();
                } else {
                    profileImage = null;
                }
                boolean empty;
                // Only an empty string counts as empty. A null URL takes the non-empty path, so
                // the image view and logo edit button are set VISIBLE, the add button is set GONE,
                // and loadImage receives null.
                if (profileImage != null) {
                    empty = profileImage.isEmpty();
                } else {
                    empty = false;
                }
                if (profileImageFlags != 0L) {
                    long flagsWithVisibility;
                    long flagsWithAddVisibility;
                    if (empty) {
                        flagsWithVisibility = dirtyFlags | 0x40000000L;
                        flagsWithAddVisibility = 4294967296L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x20000000L;
                        flagsWithAddVisibility = 2147483648L;
                    }
                    dirtyFlags = flagsWithVisibility | flagsWithAddVisibility;
                }
                // The two visibilities are opposite. With "" the profile image and its edit button
                // are GONE (8) and the add-logo button is VISIBLE (0). With "logo.png" the reverse
                // holds.
                if (empty) {
                    profileImageVisibility = 8;
                } else {
                    profileImageVisibility = 0;
                }
                if (empty) {
                    addLogoVisibility = 0;
                } else {
                    addLogoVisibility = 8;
                }
            } else {
                profileImageVisibility = 0;
                addLogoVisibility = 0;
                profileImage = null;
            }
            long googleplusFlags = dirtyFlags & 0x4401L;
            if (googleplusFlags != 0L) {
                if (profile != null) {
                    googleplusActive = profile.isGoogleplusActive();
                } else {
                    googleplusActive = false;
                }
                if (googleplusFlags != 0L) {
                    dirtyFlags |= googleplusActive ? 65536L : 32768L;
                }
                Resources resources = googleplusStatusText.getResources();
                if (googleplusActive) {
                    googleplusStatus = resources.getString(com.mbillshop.android.R.string.activated);
                } else {
                    googleplusStatus = resources.getString(com.mbillshop.android.R.string.deactivated);
                }
            } else {
                googleplusStatus = null;
                googleplusActive = false;
            }
            long facebookFlags = dirtyFlags & 0x4081L;
            if (facebookFlags != 0L) {
                if (profile != null) {
                    facebookActive = profile.isFacebookActive();
                } else {
                    facebookActive = false;
                }
                if (facebookFlags != 0L) {
                    dirtyFlags |= facebookActive ? 17179869184L : 8589934592L;
                }
                Resources resources = facebookStatusText.getResources();
                if (facebookActive) {
                    facebookStatus = resources.getString(com.mbillshop.android.R.string.activated);
                } else {
                    facebookStatus = resources.getString(com.mbillshop.android.R.string.deactivated);
                }
            } else {
                facebookStatus = null;
                facebookActive = false;
            }
            long pinterestFlags = dirtyFlags & 0x6001L;
            if (pinterestFlags != 0L) {
                if (profile != null) {
                    pinterestActive = profile.isPinterestActive();
                } else {
                    pinterestActive = false;
                }
                if (pinterestFlags != 0L) {
                    dirtyFlags |= pinterestActive ? 16777216L : 8388608L;
                }
                // The same choice as the other switches, written as one expression. activatedRes
                // holds R.string.activated, so pinterestActive true yields the activated string
                // and false yields the deactivated one.
                pinterestStatus = pinterestStatusText.getResources().getString(!pinterestActive ? com.mbillshop.android.R.string.deactivated : activatedRes);
            } else {
                pinterestActive = false;
                pinterestStatus = null;
            }
            // The color is read only when bit 4, 0 or 14 is set and a profile exists. Otherwise it
            // is null. That null is passed to setBackgroundColor only when the 0x4011 write block
            // runs, that is, when the profile itself was cleared.
            backgroundColor = (dirtyFlags & 0x4011L) != 0L && profile != null ? profile.getBackgroundColor() : null;
            long vimeoFlags = dirtyFlags & 0x5001L;
            if (vimeoFlags != 0L) {
                if (profile != null) {
                    vimeoActive = profile.isVimeoActive();
                } else {
                    vimeoActive = false;
                }
                if (vimeoFlags != 0L) {
                    dirtyFlags |= vimeoActive ? 1048576L : 524288L;
                }
                vimeoStatus = vimeoStatusText.getResources()
                        .getString(vimeoActive ? com.mbillshop.android.R.string.activated
                        : com.mbillshop.android.R.string.deactivated);
            } else {
                vimeoStatus = null;
                vimeoActive = false;
            }
            long instagramFlags = dirtyFlags & 0x4201L;
            if (instagramFlags != 0L) {
                if (profile != null) {
                    instagramActive = profile.isInstagramActive();
                } else {
                    instagramActive = false;
                }
                if (instagramFlags != 0L) {
                    dirtyFlags |= instagramActive ? 67108864L : 33554432L;
                }
                instagramStatus = instagramStatusText.getResources()
                        .getString(instagramActive ? com.mbillshop.android.R.string.activated
                        : com.mbillshop.android.R.string.deactivated);
            } else {
                instagramStatus = null;
                instagramActive = false;
            }
            // The banner follows the logo rules, with bit 0x20. An empty banner URL hides the
            // banner image and its edit button and shows the cover banner heading button. A null
            // URL is treated as not empty.
            long bannerImageFlags = dirtyFlags & 0x4021L;
            if (bannerImageFlags != 0L) {
                if (profile != null) {
                    bannerImage = profile.getBannerImage();
                } else {
                    bannerImage = null;
                }
                boolean empty;
                if (bannerImage != null) {
                    empty = bannerImage.isEmpty();
                } else {
                    empty = false;
                }
                if (bannerImageFlags != 0L) {
                    long flagsWithVisibility;
                    long flagsWithAddVisibility;
                    if (empty) {
                        flagsWithVisibility = dirtyFlags | 0x10000000L;
                        flagsWithAddVisibility = 274877906944L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x8000000L;
                        flagsWithAddVisibility = 137438953472L;
                    }
                    dirtyFlags = flagsWithVisibility | flagsWithAddVisibility;
                }
                bannerImageVisibility = empty ? 8 : 0;
                addBannerVisibility = empty ? 0 : 8;
            } else {
                bannerImageVisibility = 0;
                addBannerVisibility = 0;
                bannerImage = null;
            }
        } else {
            // None of the profile bits are set, so these defaults exist only to give every local a
            // value. Each is guarded by a write mask that is also false in this case.
            metaDescription = null;
            instagramId = null;
            bannerImageVisibility = 0;
            addLogoVisibility = 0;
            companyDescription = null;
            facebookId = null;
            profileImageVisibility = 0;
            profileImage = null;
            backgroundColor = null;
            googleplusId = null;
            addBannerVisibility = 0;
            bannerImage = null;
            contactNumber = null;
            youtubeStatus = null;
            youtubeActive = false;
            googleplusStatus = null;
            googleplusActive = false;
            instagramActive = false;
            twitterStatus = null;
            twitterActive = false;
            facebookStatus = null;
            facebookActive = false;
            youtubeId = null;
            twitterId = null;
            taxvat = null;
            companyLocality = null;
            shippingPolicy = null;
            contentVisibility = 0;
            privacyPolicy = null;
            pinterestId = null;
            paymentDetails = null;
            metaKeyword = null;
            vimeoActive = false;
            pinterestActive = false;
            pinterestStatus = null;
            vimeoId = null;
            shopTitle = null;
            returnPolicy = null;
            instagramStatus = null;
            vimeoStatus = null;
        }
        // Mask 0x4008 is the flag image bit plus bit 14. The flag image therefore loads on the
        // first full pass and after each setFlagImageUrl, and never because of profile changes.
        long flagImageFlags = dirtyFlags & 0x4008L;
        // 0x4000 is set only by invalidateAll: attach the listeners once
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.coverBannerHeadingButton.setOnClickListener(this.bannerClickListener);
            // imageThemeButton is shown by addLogoVisibility and opens the logo picker through id
            // 7. The image and theme section toggle, id 2, is attached to
            // imageAndThemeInformationHeading further down.
            this.imageThemeButton.setOnClickListener(this.logoClickListener);
            this.bannerImageView.setOnClickListener(this.bannerImageClickListener);
            this.basicInformationHeading.setOnClickListener(this.basicInfoClickListener);
            this.colorPickerButton.setOnClickListener(this.colorPickerClickListener);
            TextViewBindingAdapter.setTextWatcher(this.contactNumberInput, null, null, null, this.contactNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.companyDescriptionInput, null, null, null, this.companyDescriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.facebookIdInput, null, null, null, this.facebookIdListener);
            TextViewBindingAdapter.setTextWatcher(this.googleplusIdInput, null, null, null, this.googleplusIdListener);
            this.imageAndThemeInformationHeading.setOnClickListener(this.imageThemeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.instagramIdInput, null, null, null, this.instagramIdListener);
            this.profileImageView.setOnClickListener(this.profileImageClickListener);
            // The logo is held to one third of FormHelpers.PANEL_WIDTH using integer division. For
            // a width of 900 that is exactly 300 for both min and max, which fixes its width. The
            // flag image gets only the minimum.
            BindingAdapters.setMinWidth(this.profileImageView, FormHelpers.PANEL_WIDTH / 3);
            BindingAdapters.setMaxWidth(this.profileImageView, FormHelpers.PANEL_WIDTH / 3);
            // The edit icons sit over existing images and are wired to the remove actions: id 6
            // removes the banner and id 9 removes the logo. They are visible only while the
            // matching image is shown.
            this.bannerEditButton.setOnClickListener(this.bannerRemoveClickListener);
            this.logoEditButton.setOnClickListener(this.logoRemoveClickListener);
            // Passing null as the checked-change listener leaves only the inverse listener. A
            // toggle updates the profile's active flag, and no other callback runs.
            CompoundButtonBindingAdapter.setListeners(this.facebookSwitch, null, this.facebookActiveListener);
            CompoundButtonBindingAdapter.setListeners(this.twitterSwitch, null, this.twitterActiveListener);
            CompoundButtonBindingAdapter.setListeners(this.instagramSwitch, null, this.instagramActiveListener);
            CompoundButtonBindingAdapter.setListeners(this.googleplusSwitch, null, this.googleplusActiveListener);
            CompoundButtonBindingAdapter.setListeners(this.youtubeSwitch, null, this.youtubeActiveListener);
            CompoundButtonBindingAdapter.setListeners(this.vimeoSwitch, null, this.vimeoActiveListener);
            CompoundButtonBindingAdapter.setListeners(this.pinterestSwitch, null, this.pinterestActiveListener);
            BindingAdapters.setMinWidth(this.flagImageView, FormHelpers.PANEL_WIDTH / 3);
            TextViewBindingAdapter.setTextWatcher(this.metaDescriptionInput, null, null, null, this.metaDescriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.metaKeywordInput, null, null, null, this.metaKeywordListener);
            TextViewBindingAdapter.setTextWatcher(this.paymentDetailsInput, null, null, null, this.paymentDetailsListener);
            this.paymentInfoInformationHeading.setOnClickListener(this.paymentInfoClickListener);
            TextViewBindingAdapter.setTextWatcher(this.pinterestIdInput, null, null, null, this.pinterestIdListener);
            this.policiesInformationHeading.setOnClickListener(this.policiesClickListener);
            TextViewBindingAdapter.setTextWatcher(this.privacyPolicyInput, null, null, null, this.privacyPolicyListener);
            TextViewBindingAdapter.setTextWatcher(this.returnPolicyInput, null, null, null, this.returnPolicyListener);
            this.saveProfileButton.setOnClickListener(this.saveProfileClickListener);
            this.seoInformationHeading.setOnClickListener(this.seoClickListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingPolicyInput, null, null, null, this.shippingPolicyListener);
            TextViewBindingAdapter.setTextWatcher(this.companyLocalityInput, null, null, null, this.companyLocalityListener);
            TextViewBindingAdapter.setTextWatcher(this.shopTitleInput, null, null, null, this.shopTitleListener);
            this.socialProfilesInformationHeading.setOnClickListener(this.socialProfilesClickListener);
            TextViewBindingAdapter.setTextWatcher(this.taxvatInput, null, null, null, this.taxvatListener);
            TextViewBindingAdapter.setTextWatcher(this.twitterIdInput, null, null, null, this.twitterIdListener);
            TextViewBindingAdapter.setTextWatcher(this.vimeoIdInput, null, null, null, this.vimeoIdListener);
            TextViewBindingAdapter.setTextWatcher(this.youtubeIdInput, null, null, null, this.youtubeIdListener);
        }
        // Banner write block. The heading button and the image use opposite visibilities computed
        // above, and the image is reloaded on every banner, profile or full rebind.
        if ((dirtyFlags & 0x4021L) != 0L) {
            this.coverBannerHeadingButton.setVisibility(addBannerVisibility);
            this.bannerImageView.setVisibility(bannerImageVisibility);
            BindingAdapters.loadImage(this.bannerImageView, bannerImage, null);
            this.bannerEditButton.setVisibility(bannerImageVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {
            this.imageThemeButton.setVisibility(addLogoVisibility);
            this.profileImageView.setVisibility(profileImageVisibility);
            BindingAdapters.loadImage(this.profileImageView, profileImage, null);
            this.logoEditButton.setVisibility(profileImageVisibility);
        }
        // Applies the profile's background color string to the preview view. How the string is
        // parsed is left to BindingAdapters.setBackgroundColor.
        if ((dirtyFlags & 0x4011L) != 0L) {
            BindingAdapters.setBackgroundColor(this.backgroundColorView, backgroundColor);
        }
        // Setting text here also runs the text watchers attached above. Any change made to a field
        // this way is copied back into the profile by its inverse listener, with the same value.
        if ((dirtyFlags & 0x4001L) != 0L) {
            TextViewBindingAdapter.setText(this.contactNumberInput, contactNumber);
            TextViewBindingAdapter.setText(this.companyDescriptionInput, companyDescription);
            TextViewBindingAdapter.setText(this.facebookIdInput, facebookId);
            TextViewBindingAdapter.setText(this.googleplusIdInput, googleplusId);
            TextViewBindingAdapter.setText(this.instagramIdInput, instagramId);
            TextViewBindingAdapter.setText(this.metaDescriptionInput, metaDescription);
            TextViewBindingAdapter.setText(this.metaKeywordInput, metaKeyword);
            TextViewBindingAdapter.setText(this.paymentDetailsInput, paymentDetails);
            TextViewBindingAdapter.setText(this.pinterestIdInput, pinterestId);
            TextViewBindingAdapter.setText(this.privacyPolicyInput, privacyPolicy);
            TextViewBindingAdapter.setText(this.returnPolicyInput, returnPolicy);
            // The scroll view is rewritten together with the text fields because both depend only
            // on the profile reference. Setting a null profile hides the whole form in one pass.
            this.scrollView.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.shippingPolicyInput, shippingPolicy);
            TextViewBindingAdapter.setText(this.companyLocalityInput, companyLocality);
            TextViewBindingAdapter.setText(this.shopTitleInput, shopTitle);
            TextViewBindingAdapter.setText(this.taxvatInput, taxvat);
            TextViewBindingAdapter.setText(this.twitterIdInput, twitterId);
            TextViewBindingAdapter.setText(this.vimeoIdInput, vimeoId);
            TextViewBindingAdapter.setText(this.youtubeIdInput, youtubeId);
        }
        // The switch and its status text are written together, so the label always matches the
        // checked state taken from the same profile read.
        if ((dirtyFlags & 0x4081L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.facebookSwitch, facebookActive);
            TextViewBindingAdapter.setText(this.facebookStatusText, facebookStatus);
        }
        if ((dirtyFlags & 0x4101L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.twitterSwitch, twitterActive);
            TextViewBindingAdapter.setText(this.twitterStatusText, twitterStatus);
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.instagramSwitch, instagramActive);
            TextViewBindingAdapter.setText(this.instagramStatusText, instagramStatus);
        }
        if ((dirtyFlags & 0x4401L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.googleplusSwitch, googleplusActive);
            TextViewBindingAdapter.setText(this.googleplusStatusText, googleplusStatus);
        }
        if ((dirtyFlags & 0x4801L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.youtubeSwitch, youtubeActive);
            TextViewBindingAdapter.setText(this.youtubeStatusText, youtubeStatus);
        }
        if ((0x5001L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.vimeoSwitch, vimeoActive);
            TextViewBindingAdapter.setText(this.vimeoStatusText, vimeoStatus);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.pinterestSwitch, pinterestActive);
            TextViewBindingAdapter.setText(this.pinterestStatusText, pinterestStatus);
        }
        // Uses the same mask as loadingFlags, so progressBarVisibility always holds the value
        // computed for this pass when it is applied.
        if ((dirtyFlags & 0x4004L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if (flagImageFlags != 0L) {
            BindingAdapters.loadImage(this.flagImageView, flagImageUrl, null);
        }
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch(viewId) {
            // Cases 1, 2, 10, 11, 12 and 13 share one shape. They reach the section and its
            // heading through the activity's content binding, not through this binding's own
            // fields, then flip the section's visibility and the heading's end-side arrow
            // drawable.
            case 1: {
                // toggle the basic information section
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    // An open section is closed with a down arrow, and the break leaves the switch
                    // at once. Because of that, the delayed task below runs only when a section is
                    // opened.
                    ViewGroup section = formState.mContext.getMContentViewBinding().basicInformation;
                    // Only VISIBLE counts as open. A section that is INVISIBLE or GONE takes the
                    // opening path and becomes VISIBLE.
                    if (section.getVisibility() == View.VISIBLE) {
                        ViewGroup hiddenSection = formState.mContext.getMContentViewBinding().basicInformation;
                        hiddenSection.setVisibility(View.GONE);
                        formState.mContext.getMContentViewBinding().basicInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_down_arrow_grey_wrapper),
                                null);
                        break;
                    }
                    ViewGroup shownSection = formState.mContext.getMContentViewBinding().basicInformation;
                    shownSection.setVisibility(View.VISIBLE);
                    formState.mContext.getMContentViewBinding().basicInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_up_arrow_grey_wrapper), null);
                    // The Handler is created on the clicking thread, normally the main thread. It
                    // posts the section's task 200 ms later, after the section was made visible in
                    // this same call.
                    new Handler().postDelayed(new BasicInfoToggleTask(formState), 200L);
                }
                break;
            }
            case 2: {
                // toggle the image and theme section
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    ViewGroup section = formState.mContext.getMContentViewBinding().imageAndThemeInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        ViewGroup hiddenSection = formState.mContext.getMContentViewBinding().imageAndThemeInformation;
                        hiddenSection.setVisibility(View.GONE);
                        formState.mContext.getMContentViewBinding().imageAndThemeInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_down_arrow_grey_wrapper),
                                null);
                        break;
                    }
                    ViewGroup shownSection = formState.mContext.getMContentViewBinding().imageAndThemeInformation;
                    shownSection.setVisibility(View.VISIBLE);
                    formState.mContext.getMContentViewBinding().imageAndThemeInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_up_arrow_grey_wrapper), null);
                    // The same open path for the image and theme section, posting its own task
                    // type. Each section has a separate task class, so changing one section's
                    // follow-up does not affect the others.
                    new Handler().postDelayed(new ImageThemeToggleTask(formState), 200L);
                }
                break;
            }
            case 3: {
                // show the background color picker dialog
                SellerProfileEditPresenter formState = this.mFormState;
                SellerProfileFormResponseData profile = this.mProfile;
                // Requires both a presenter and a profile, because the dialog starts from the
                // profile's stored background color.
                if (formState != null && profile != null) {
                    String backgroundColor = profile.getBackgroundColor();
                    String initialColor = backgroundColor == null || backgroundColor.isEmpty() ? "#FFFFFF" : backgroundColor;
                    // The keyboard is hidden before the dialog opens, so a focused text field's
                    // keyboard does not remain up over the picker.
                    FormHelpers.Companion.hideKeyboard(formState.mContext);
                    SellerProfileEditActivity context = formState.mContext;
                    String title = formState.mContext.getString(com.mbillshop.android.R.string.choose_color);
                    // A null or empty stored color was already replaced by "#FFFFFF" above; a
                    // malformed one, which Color.parseColor refuses, opens the picker on white.
                    int parsedColor = Color.WHITE;
                    try {
                        parsedColor = Color.parseColor(initialColor);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    String okText = formState.mContext.getString(com.mbillshop.android.R.string.ok);
                    ColorPickerCallback okListener = new ColorPickerCallback(formState);
                    // The dialog uses the app's AlertDialogTheme and a flower wheel with density
                    // 12, and starts at parsedColor. Only a positive button is set. Its
                    // ColorPickerCallback receives the presenter, which handles the picked color.
                    ColorPickerDialogBuilder.with(context, com.mbillshop.android.R.style.AlertDialogTheme)
                            .setTitle(title)
                            .initialColor(parsedColor)
                            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                            .density(12)
                            .setPositiveButton(okText, okListener)
                            .build()
                            .show();
                }
                break;
            }
            // Ids 4 and 5 both ask the presenter to select an image for the "banner" slot. The
            // string literal must match what selectImage accepts for banners.
            case 4: {
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    formState.selectImage("banner");
                }
                break;
            }
            case 5: {
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    formState.selectImage("banner");
                }
                break;
            }
            // Removal is delegated entirely to the presenter with the same slot string. This
            // binding changes no view here; the views update when the profile's bannerImage or
            // profileImage field change comes back through onChangeProfile.
            case 6: {
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    formState.removeImage("banner");
                }
                break;
            }
            case 7: {
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    formState.selectImage("logo");
                }
                break;
            }
            // Id 8 is attached to the logo image itself, so tapping an existing logo picks a
            // replacement, just as the add-logo button does with id 7.
            case 8: {
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    formState.selectImage("logo");
                }
                break;
            }
            case 9: {
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    formState.removeImage("logo");
                }
                break;
            }
            case 10: {
                // toggle the social profiles section
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    ViewGroup section = formState.mContext.getMContentViewBinding().socialProfilesInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        ViewGroup hiddenSection = formState.mContext.getMContentViewBinding().socialProfilesInformation;
                        hiddenSection.setVisibility(View.GONE);
                        formState.mContext.getMContentViewBinding().socialProfilesInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_down_arrow_grey_wrapper),
                                null);
                        break;
                    }
                    ViewGroup shownSection = formState.mContext.getMContentViewBinding().socialProfilesInformation;
                    shownSection.setVisibility(View.VISIBLE);
                    formState.mContext.getMContentViewBinding().socialProfilesInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new SocialToggleTask(formState), 200L);
                }
                break;
            }
            case 11: {
                // toggle the SEO section
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    ViewGroup section = formState.mContext.getMContentViewBinding().seoInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        ViewGroup hiddenSection = formState.mContext.getMContentViewBinding().seoInformation;
                        hiddenSection.setVisibility(View.GONE);
                        formState.mContext.getMContentViewBinding().seoInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_down_arrow_grey_wrapper),
                                null);
                        break;
                    }
                    ViewGroup shownSection = formState.mContext.getMContentViewBinding().seoInformation;
                    shownSection.setVisibility(View.VISIBLE);
                    formState.mContext.getMContentViewBinding().seoInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new SeoToggleTask(formState), 200L);
                }
                break;
            }
            case 12: {
                // toggle the payment info section
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    ViewGroup section = formState.mContext.getMContentViewBinding().paymentInfoInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        ViewGroup hiddenSection = formState.mContext.getMContentViewBinding().paymentInfoInformation;
                        hiddenSection.setVisibility(View.GONE);
                        formState.mContext.getMContentViewBinding().paymentInfoInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_down_arrow_grey_wrapper),
                                null);
                        break;
                    }
                    ViewGroup shownSection = formState.mContext.getMContentViewBinding().paymentInfoInformation;
                    shownSection.setVisibility(View.VISIBLE);
                    formState.mContext.getMContentViewBinding().paymentInfoInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new PaymentInfoToggleTask(formState), 200L);
                }
                break;
            }
            // The policies section toggle. Its heading is wired through policiesClickListener, id
            // 13, in the one-time setup block.
            case 13: {
                // toggle the policies section
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    ViewGroup section = formState.mContext.getMContentViewBinding().policiesInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        ViewGroup hiddenSection = formState.mContext.getMContentViewBinding().policiesInformation;
                        hiddenSection.setVisibility(View.GONE);
                        formState.mContext.getMContentViewBinding().policiesInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_down_arrow_grey_wrapper),
                                null);
                        break;
                    }
                    ViewGroup shownSection = formState.mContext.getMContentViewBinding().policiesInformation;
                    shownSection.setVisibility(View.VISIBLE);
                    formState.mContext.getMContentViewBinding().policiesInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(formState.mContext, com.mbillshop.android.R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new PoliciesToggleTask(formState), 200L);
                }
                break;
            }
            // Saving is left to the presenter. Because every edit is copied into the profile as it
            // happens, the profile object already holds the current form values when saveProfile
            // runs.
            case 14: {
                SellerProfileEditPresenter formState = this.mFormState;
                if (formState != null) {
                    formState.saveProfile();
                }
                break;
            }
            // An id with no case falls through to here and is ignored silently. A new listener id
            // therefore does nothing until a matching case is added.
            default:
                break;
        }
    }
    // dirty flags: bits 0-3 are the bound variables, 4-13 the observed profile fields, 14 rebinds everything
    public long mDirtyFlags = -1L;
}
