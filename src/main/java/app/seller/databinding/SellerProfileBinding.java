/*
 * Binds a seller's profile data to a collapsing header made of a banner, an avatar, the shop
 * title, location, rating, product, review and order counts, and a row of social icons. Three
 * inputs are held: the observed profile data, a nullable Boolean that drives the progress bar, and
 * a controller used when an icon or the location is tapped. Each setter marks a dirty bit and
 * requests a rebind. executeBindings snapshots the bits, recomputes only the groups that changed
 * and pushes them to the views. Taps reach onClick through per-view listeners whose ids pick the
 * link or the map to open.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mbillshop.android.R;
import com.lorvilia.mobikulmp.models.seller.SellerProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.BindingAdapters;
import app.common.FormHelpers;
import app.seller.binding.callback.BindingClickListener;
import app.seller.handlers.SellerProfileController;

/**
 * Implements the click handler interface so each BindingClickListener can call back into onClick
 * with its own id.
 */
public class SellerProfileBinding extends BaseSellerProfileBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps the ids of views that have no bound expressions to slots 19 to 25 of the array that
     * mapBindings fills, so the constructor can hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags: 0x1 profile data, 0x2 verified, 0x4 controller, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public final AppCompatImageView pinterestIcon;
    public final AppCompatImageView youtubeIcon;
    public final AppCompatImageView googleplusIcon;
    public final AppCompatImageView vimeoIcon;
    public final AppCompatTextView productCountText;
    public final AppCompatTextView reviewCountText;
    public final AppCompatTextView orderCountText;
    public final LinearLayoutCompat backgroundLayout;
    public final ProgressBar loadingProgress;
    public final AppCompatImageView bannerImage;
    public final AppCompatTextView shopTitleText;
    public final AppCompatTextView locationText;
    public final AppCompatTextView ratingText;
    public final AppCompatImageView facebookIcon;
    public final AppCompatImageView twitterIcon;
    public final AppCompatImageView instagramIcon;
    public final View.OnClickListener clickHandler;
    public final View.OnClickListener instagramClickListener;
    public final View.OnClickListener twitterClickListener;
    public final View.OnClickListener pinterestClickListener;
    public final View.OnClickListener youtubeClickListener;
    public final View.OnClickListener mapClickListener;
    public final View.OnClickListener googleplusClickListener;
    public final View.OnClickListener facebookClickListener;

    static {
        sViewsWithIds.put(R.id.collapsing_toolbar, 19);
        sViewsWithIds.put(R.id.shimmer_container, 20);
        sViewsWithIds.put(R.id.profile_content, 21);
        sViewsWithIds.put(R.id.social_container, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.tabs, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
    }

    public SellerProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 26 slots: 0 to 18 hold bound views and 19 to 25 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private SellerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which setProfileData fills with the profile data.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[19]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayoutCompat) bindings[21]
            , (CircleImageView) bindings[3]
            , (ShimmerFrameLayout) bindings[20]
            , (LinearLayoutCompat) bindings[22]
            , (TabLayout) bindings[24]
            , (Toolbar) bindings[23]
            , (ViewPager) bindings[25]
            );
        // The tags were only needed by mapBindings to place each view in its slot, so they are
        // cleared once the references are held; the base class fields come from the super call and
        // the rest are assigned here by slot index.
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.pinterestIcon = (AppCompatImageView) bindings[10];
        this.pinterestIcon.setTag(null);
        this.youtubeIcon = (AppCompatImageView) bindings[11];
        this.youtubeIcon.setTag(null);
        this.googleplusIcon = (AppCompatImageView) bindings[12];
        this.googleplusIcon.setTag(null);
        this.vimeoIcon = (AppCompatImageView) bindings[13];
        this.vimeoIcon.setTag(null);
        this.productCountText = (AppCompatTextView) bindings[14];
        this.productCountText.setTag(null);
        this.reviewCountText = (AppCompatTextView) bindings[15];
        this.reviewCountText.setTag(null);
        this.orderCountText = (AppCompatTextView) bindings[16];
        this.orderCountText.setTag(null);
        this.backgroundLayout = (LinearLayoutCompat) bindings[17];
        this.backgroundLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[18];
        this.loadingProgress.setTag(null);
        this.bannerImage = (AppCompatImageView) bindings[2];
        this.bannerImage.setTag(null);
        this.shopTitleText = (AppCompatTextView) bindings[4];
        this.shopTitleText.setTag(null);
        this.locationText = (AppCompatTextView) bindings[5];
        this.locationText.setTag(null);
        this.ratingText = (AppCompatTextView) bindings[6];
        this.ratingText.setTag(null);
        this.facebookIcon = (AppCompatImageView) bindings[7];
        this.facebookIcon.setTag(null);
        this.twitterIcon = (AppCompatImageView) bindings[8];
        this.twitterIcon.setTag(null);
        this.instagramIcon = (AppCompatImageView) bindings[9];
        this.instagramIcon.setTag(null);
        this.profileImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickHandler = new BindingClickListener(this, 8);
        this.instagramClickListener = new BindingClickListener(this, 4);
        this.twitterClickListener = new BindingClickListener(this, 3);
        this.pinterestClickListener = new BindingClickListener(this, 5);
        this.youtubeClickListener = new BindingClickListener(this, 6);
        this.mapClickListener = new BindingClickListener(this, 1);
        this.googleplusClickListener = new BindingClickListener(this, 7);
        this.facebookClickListener = new BindingClickListener(this, 2);
        // This must come after every view and listener field is assigned, because the pass it
        // schedules reads all of them.
        invalidateAll();
    }

    /**
     * Each case reads the current controller and data when the tap happens, not when the listener
     * was made, and does nothing while either is null. The map case needs only the controller.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                SellerProfileController controller = mController;
                if (controller != null) {
                    // opens the map on top of the current content
                    SupportMapFragment fragment = new SupportMapFragment();
                    // controller.mContext supplies the fragment manager and also receives the
                    // map-ready callback below, so it has to serve as both.
                    FragmentManager supportFragmentManager = controller.mContext.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.add(android.R.id.content, fragment, SupportMapFragment.class.getSimpleName());
                    // The class simple name serves as both the tag and the back-stack name, so
                    // Back pops the map and returns to the profile.
                    transaction.addToBackStack(SupportMapFragment.class.getSimpleName());
                    transaction.commit();
                    // The map is delivered later through the callback; it is not returned here,
                    // and the request is made after the commit.
                    fragment.getMapAsync(controller.mContext);
                }
                break;
            }
            case 2: {
                SellerProfileController controller = mController;
                SellerProfileData ProfileData = mProfileData;
                if (controller != null && ProfileData != null) {
                    // The tapped view goes along with the network's id and a per-network code,
                    // which runs from 1 here up to 7 for Vimeo.
                    controller.openSocialLink(callbackArg_0, ProfileData.getFacebookId(), 1);
                }
                break;
            }
            case 3: {
                SellerProfileController controller = mController;
                SellerProfileData ProfileData = mProfileData;
                if (controller != null && ProfileData != null) {
                    controller.openSocialLink(callbackArg_0, ProfileData.getTwitterId(), 2);
                }
                break;
            }
            case 4: {
                SellerProfileController controller = mController;
                SellerProfileData ProfileData = mProfileData;
                if (controller != null && ProfileData != null) {
                    controller.openSocialLink(callbackArg_0, ProfileData.getInstagramId(), 3);
                }
                break;
            }
            case 5: {
                SellerProfileController controller = mController;
                SellerProfileData ProfileData = mProfileData;
                if (controller != null && ProfileData != null) {
                    controller.openSocialLink(callbackArg_0, ProfileData.getPinterestId(), 4);
                }
                break;
            }
            case 6: {
                SellerProfileController controller = mController;
                SellerProfileData ProfileData = mProfileData;
                if (controller != null && ProfileData != null) {
                    controller.openSocialLink(callbackArg_0, ProfileData.getYoutubeId(), 5);
                }
                break;
            }
            case 7: {
                SellerProfileController controller = mController;
                SellerProfileData ProfileData = mProfileData;
                if (controller != null && ProfileData != null) {
                    controller.openSocialLink(callbackArg_0, ProfileData.getGoogleplusId(), 6);
                }
                break;
            }
            case 8: {
                SellerProfileController controller = mController;
                SellerProfileData ProfileData = mProfileData;
                if (controller != null && ProfileData != null) {
                    controller.openSocialLink(callbackArg_0, ProfileData.getVimeoId(), 7);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Works on a snapshot: the flags are copied and cleared under the lock, so a setter that runs
     * during this pass sets bits for a new pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, so one pass never mixes old and new values.
        java.lang.Boolean Verified = mVerified;
        SellerProfileData ProfileData = mProfileData;
        int VerifiedViewVISIBLEViewGONE = 0;

        // Mask 0xa is verified (0x2) or a full pass (0x8). safeUnbox turns a null Boolean into
        // false, so null gives false and then View.GONE, which hides the progress bar.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean VerifiedUnboxed = ViewDataBinding.safeUnbox(Verified);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= VerifiedUnboxed ? 0x2000000L : 0x1000000L;
            }
            VerifiedViewVISIBLEViewGONE = VerifiedUnboxed ? View.VISIBLE : View.GONE;
        }

        // These defaults are pushed to views only inside the same 0x9 block that computes them, so
        // a pass without that bit never blanks the header.
        String ProfileDataProfileImage = null;
        String ProfileDataBannerImage = null;
        String ProfileDataBackgroundColor = null;
        String ProfileDataSellerProfileDominantColor = null;
        String ProfileDataSellerBannerDomiinantColor = null;
        String ProfileDataAverageRatingValue = null;
        String ProfileDataLocation = null;
        String ProfileDataShopTitle = null;
        String productsText = null;
        String reviewsText = null;
        String ordersText = null;
        int appBarVisibility = 0;
        int ProfileDataIsTwitterActiveViewGONEViewVISIBLE = 0;
        int ProfileDataIsgoogleplusActiveViewGONEViewVISIBLE = 0;
        int ProfileDataIsVimeoActiveViewGONEViewVISIBLE = 0;
        int ProfileDataIsYoutubeActiveViewGONEViewVISIBLE = 0;
        int ProfileDataIsPinterestActiveViewGONEViewVISIBLE = 0;
        int ProfileDataIsFacebookActiveViewGONEViewVISIBLE = 0;
        int ProfileDataIsInstagramActiveViewGONEViewVISIBLE = 0;
        int locationTextColor = 0;
        int shopTitleTextColor = 0;

        // Mask 0x9 is new profile data or a full pass. With no data, every string stays null,
        // every flag false and every count 0.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean ProfileDataIsTwitterActive = false;
            boolean ProfileDataIsgoogleplusActive = false;
            boolean ProfileDataIsVimeoActive = false;
            boolean ProfileDataIsYoutubeActive = false;
            boolean ProfileDataIsPinterestActive = false;
            boolean ProfileDataIsFacebookActive = false;
            boolean ProfileDataIsInstagramActive = false;
            int ProfileDataFeedbackCount = 0;
            int ProfileDataProductCount = 0;
            int ProfileDataOrderCount = 0;

            if (ProfileData != null) {
                ProfileDataProfileImage = ProfileData.getProfileImage();
                ProfileDataBannerImage = ProfileData.getBannerImage();
                ProfileDataIsTwitterActive = ProfileData.isIsTwitterActive();
                ProfileDataBackgroundColor = ProfileData.getBackgroundColor();
                ProfileDataSellerProfileDominantColor = ProfileData.getSellerProfileDominantColor();
                ProfileDataSellerBannerDomiinantColor = ProfileData.getSellerBannerDomiinantColor();
                ProfileDataAverageRatingValue = ProfileData.getAverageRatingValue();
                ProfileDataLocation = ProfileData.getLocation();
                ProfileDataIsgoogleplusActive = ProfileData.isIsgoogleplusActive();
                ProfileDataIsVimeoActive = ProfileData.isIsVimeoActive();
                ProfileDataIsYoutubeActive = ProfileData.isIsYoutubeActive();
                ProfileDataIsPinterestActive = ProfileData.isIsPinterestActive();
                ProfileDataFeedbackCount = ProfileData.getFeedbackCount();
                ProfileDataIsFacebookActive = ProfileData.isIsFacebookActive();
                ProfileDataProductCount = ProfileData.getProductCount();
                ProfileDataIsInstagramActive = ProfileData.isIsInstagramActive();
                ProfileDataOrderCount = ProfileData.getOrderCount();
                ProfileDataShopTitle = ProfileData.getShopTitle();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataIsTwitterActive ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataIsgoogleplusActive ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataIsVimeoActive ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataIsYoutubeActive ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataIsPinterestActive ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataIsFacebookActive ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataIsInstagramActive ? 0x80L : 0x40L;
            }
            boolean ProfileDataMissing = ProfileData == null;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataMissing ? 0x800L : 0x400L;
            }

            // Each social icon is VISIBLE only when its flag is true, so an inactive network hides
            // both the icon and its tap target.
            ProfileDataIsTwitterActiveViewGONEViewVISIBLE = ProfileDataIsTwitterActive ? View.VISIBLE : View.GONE;
            ProfileDataIsgoogleplusActiveViewGONEViewVISIBLE = ProfileDataIsgoogleplusActive ? View.VISIBLE : View.GONE;
            ProfileDataIsVimeoActiveViewGONEViewVISIBLE = ProfileDataIsVimeoActive ? View.VISIBLE : View.GONE;
            ProfileDataIsYoutubeActiveViewGONEViewVISIBLE = ProfileDataIsYoutubeActive ? View.VISIBLE : View.GONE;
            ProfileDataIsPinterestActiveViewGONEViewVISIBLE = ProfileDataIsPinterestActive ? View.VISIBLE : View.GONE;
            // Counts are formatted through string resources with the number as argument, so with
            // no data the text shows the wording for 0 rather than staying empty.
            reviewsText = reviewCountText.getResources()
                    .getString(R.string.reviews_X, Integer.valueOf(ProfileDataFeedbackCount));
            ProfileDataIsFacebookActiveViewGONEViewVISIBLE = ProfileDataIsFacebookActive ? View.VISIBLE : View.GONE;
            productsText = productCountText.getResources()
                    .getString(R.string.products_X, Integer.valueOf(ProfileDataProductCount));
            ProfileDataIsInstagramActiveViewGONEViewVISIBLE = ProfileDataIsInstagramActive ? View.VISIBLE : View.GONE;
            ordersText = orderCountText.getResources()
                    .getString(R.string.orders_X, Integer.valueOf(ProfileDataOrderCount));
            // Worked case: null data gives GONE for the app bar, and all seven social icons are
            // GONE as well because their flags stayed false.
            appBarVisibility = ProfileDataMissing ? View.GONE : View.VISIBLE;

            // A null location counts as not empty, so null and non-empty text both get white and
            // only an empty string gets the primary text color.
            boolean ProfileDataLocationEmpty;
            if (ProfileDataLocation != null) {
                ProfileDataLocationEmpty = ProfileDataLocation.isEmpty();
            } else {
                ProfileDataLocationEmpty = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataLocationEmpty ? 0x20000L : 0x10000L;
            }
            // Same rule as location: only an empty title gets the primary color, while a null or
            // non-empty title gets white.
            boolean ProfileDataShopTitleEmpty = false;
            if (ProfileDataShopTitle != null) {
                ProfileDataShopTitleEmpty = ProfileDataShopTitle.isEmpty();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ProfileDataShopTitleEmpty ? 0x8000L : 0x4000L;
            }
            locationTextColor = ProfileDataLocationEmpty
                    ? getColorFromResource(locationText, R.color.text_color_primary)
                    : getColorFromResource(locationText, android.R.color.white);
            shopTitleTextColor = ProfileDataShopTitleEmpty
                    ? getColorFromResource(shopTitleText, R.color.text_color_primary)
                    : getColorFromResource(shopTitleText, android.R.color.white);
        }

        // All views tied to the data group are written in this one block, so a new data object
        // refreshes the header, counts, icons and images together.
        if ((dirtyFlags & 0x9L) != 0) {
            this.appBarLayout.setVisibility(appBarVisibility);
            this.pinterestIcon.setVisibility(ProfileDataIsPinterestActiveViewGONEViewVISIBLE);
            this.youtubeIcon.setVisibility(ProfileDataIsYoutubeActiveViewGONEViewVISIBLE);
            this.googleplusIcon.setVisibility(ProfileDataIsgoogleplusActiveViewGONEViewVISIBLE);
            this.vimeoIcon.setVisibility(ProfileDataIsVimeoActiveViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.productCountText, productsText);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewsText);
            TextViewBindingAdapter.setText(this.orderCountText, ordersText);
            BindingAdapters.setBackgroundColor(this.backgroundLayout, ProfileDataBackgroundColor);
            // The banner and avatar loads each take their image value along with their own
            // dominant color value from the data.
            BindingAdapters.loadImage(this.bannerImage, ProfileDataBannerImage, ProfileDataSellerBannerDomiinantColor);
            this.shopTitleText.setTextColor(shopTitleTextColor);
            BindingAdapters.setTitle(this.shopTitleText, ProfileDataShopTitle);
            TextViewBindingAdapter.setText(this.locationText, ProfileDataLocation);
            this.locationText.setTextColor(locationTextColor);
            TextViewBindingAdapter.setText(this.ratingText, ProfileDataAverageRatingValue);
            BindingAdapters.setRating(this.ratingText, ProfileDataAverageRatingValue);
            this.facebookIcon.setVisibility(ProfileDataIsFacebookActiveViewGONEViewVISIBLE);
            this.twitterIcon.setVisibility(ProfileDataIsTwitterActiveViewGONEViewVISIBLE);
            this.instagramIcon.setVisibility(ProfileDataIsInstagramActiveViewGONEViewVISIBLE);
            BindingAdapters.loadImage(this.profileImage, ProfileDataProfileImage, ProfileDataSellerProfileDominantColor);
        }
        // 0x8 is set only by invalidateAll, so the height and all click listeners are applied on
        // the first pass and on later full invalidations, never on a plain data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // This is integer math with the multiply done before the divide. A PANEL_WIDTH of
            // 900 gives 900 * 2 / 3 + 120 = 720, and 1000 gives 666 + 120 = 786.
            BindingAdapters.setHeight(this.appBarLayout, FormHelpers.PANEL_WIDTH * 2 / 3 + 120);
            this.pinterestIcon.setOnClickListener(pinterestClickListener);
            this.youtubeIcon.setOnClickListener(youtubeClickListener);
            this.googleplusIcon.setOnClickListener(googleplusClickListener);
            // The Vimeo icon gets clickHandler, whose id 8 opens the Vimeo link in onClick.
            this.vimeoIcon.setOnClickListener(clickHandler);
            // Tapping the location text opens the map through id 1.
            this.locationText.setOnClickListener(mapClickListener);
            this.facebookIcon.setOnClickListener(facebookClickListener);
            this.twitterIcon.setOnClickListener(twitterClickListener);
            this.instagramIcon.setOnClickListener(instagramClickListener);
        }
        // Only the verified bit or a full pass touches the progress bar; new profile data leaves
        // it as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.loadingProgress.setVisibility(VerifiedViewVISIBLEViewGONE);
        }
    }

    /**
     * Returns true while any bit is set, including bits a setter added after the last pass.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone. Since 0x8 is inside both masks, 0x9 and 0xa, the next pass
                // still recomputes every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the profile data registered in setProfileData; notices for any other slot
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileData((SellerProfileData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileData(SellerProfileData ProfileData, int fieldId) {
        // Only field id 0 marks the data group dirty. A notice with any other id returns false and
        // leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProfileData(SellerProfileData ProfileData) {
        // Registering first makes later notices from this object reach onFieldChange and stops
        // those from the object it replaces.
        updateRegistration(0, ProfileData);
        this.mProfileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setController(SellerProfileController Controller) {
        // onClick reads the stored controller on each tap, so a new controller takes effect on the
        // next tap without any view being rebound.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setVerified(java.lang.Boolean Verified) {
        // Drives only the progress bar; null counts as false.
        this.mVerified = Verified;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
}
