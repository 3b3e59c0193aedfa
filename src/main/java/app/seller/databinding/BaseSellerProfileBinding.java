/*
 * Abstract binding for the seller profile screen. The constructor takes the layout's ten views
 * (app bar, collapsing toolbar, coordinator, profile content, circular profile image, shimmer
 * container, social container, tabs, toolbar and view pager) and keeps them as final fields. Three
 * variables (profile data, controller and verified flag) come in only through abstract setters, so
 * how they reach the views is left to subclasses.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikulmp.models.seller.SellerProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import app.seller.handlers.SellerProfileController;

/**
 * Holds the seller profile screen: the collapsing header with the profile, the tabs and their
 * pager, the profile data, the controller its clicks go to and the verified flag.
 */
public abstract class BaseSellerProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayoutCompat profileContent;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;
    @NonNull
    public final LinearLayoutCompat socialContainer;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    public SellerProfileData mProfileData;
    @Nullable
    public SellerProfileController mController;
    /**
     * Boxed Boolean, so the flag can be null, which stays distinct from false.
     */
    @Nullable
    public Boolean mVerified;

    /**
     * The views arrive by position after the three ViewDataBinding arguments. profileContent and
     * socialContainer share the type LinearLayoutCompat, so passing them in swapped order still
     * compiles but binds the wrong view to each field.
     */
    public BaseSellerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, LinearLayoutCompat profileContent,
            CircleImageView profileImage, ShimmerFrameLayout shimmerContainer, LinearLayoutCompat socialContainer, TabLayout tabs,
            Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.profileContent = profileContent;
        this.profileImage = profileImage;
        this.shimmerContainer = shimmerContainer;
        this.socialContainer = socialContainer;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Abstract; whether and when the value reaches mProfileData or the views is up to the
     * subclass.
     */
    public abstract void setProfileData(@Nullable SellerProfileData profileData);

    /**
     * Abstract like the other setters; the controller is only held here, and nothing in this class
     * calls it.
     */
    public abstract void setController(@Nullable SellerProfileController controller);

    /**
     * Abstract; a null argument is allowed and is distinct from Boolean.FALSE.
     */
    public abstract void setVerified(@Nullable Boolean verified);
}
