/*
 * Base binding for the home screen that keeps references to the drawer, the toolbar and its title
 * text, the swipe-to-refresh container, the home RecyclerView and a few layouts. It also carries
 * four nullable variables: a location callback, a loading flag, the page data and an address
 * string. The constructor passes the component, root and field count to ViewDataBinding, then
 * stores eight view references. Subclasses apply the variables through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import app.ui.actions.HomeLocationListener;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleCustomToolbar;
    @NonNull
    public final LinearLayout linearlayoutQrInfo;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NestedScrollView nestedScrollViewWritingPrivateNote;
    @NonNull
    public final ConstraintLayout rootCoordinator;
    @NonNull
    public final RecyclerView rvHomeContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Listener for location-related actions; it is nullable, so any handler invoking it must check
     * for null first.
     */
    @Nullable
    public HomeLocationListener mCallback;
    /**
     * Boxed Boolean, so null is possible in addition to true and false.
     */
    @Nullable
    public Boolean mIsLoading;
    @Nullable
    public HomePageDataModel mData;
    /**
     * Plain string that is null until an address has been set; setAddress in the subclass decides
     * where it is shown.
     */
    @Nullable
    public String mAddress;

    /**
     * Views are matched by position, and some parameters share a type (LinearLayout appears
     * twice), so reordering the list would store the wrong view without any compile error.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleCustomToolbar, LinearLayout linearlayoutQrInfo, DrawerLayout drawerLayout, LinearLayoutCompat llLayout, NestedScrollView nestedScrollViewWritingPrivateNote, NavigationView navigationView, FrameLayout parentActivityProgress, ConstraintLayout rootCoordinator, LinearLayout rvErrorView, ImageView rvErrorViewImg, RecyclerView rvHomeContainer, SwipeRefreshLayout swipeRefresh, Toolbar toolBar) {
        // Must precede the field assignments; it registers the root and the count of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleCustomToolbar = titleCustomToolbar;
        this.linearlayoutQrInfo = linearlayoutQrInfo;
        this.drawerLayout = drawerLayout;
        this.nestedScrollViewWritingPrivateNote = nestedScrollViewWritingPrivateNote;
        this.rootCoordinator = rootCoordinator;
        this.rvHomeContainer = rvHomeContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
    }

    /**
     * Abstract: the subclass decides how the callback is wired to the views.
     */
    public abstract void setCallback(@Nullable HomeLocationListener callback);

    /**
     * Abstract: the subclass maps the flag, including null, onto the loading state of the screen.
     */
    public abstract void setIsLoading(@Nullable Boolean isLoading);

    /**
     * Abstract: the subclass stores the address and schedules its display.
     */
    public abstract void setAddress(@Nullable String address);

    /**
     * Abstract: the subclass applies the page data to the views.
     */
    public abstract void setData(@Nullable HomePageDataModel data);
}
