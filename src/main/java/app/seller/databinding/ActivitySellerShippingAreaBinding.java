/*
 * Declares the shipping area screen's binding as an abstract base. The constructor stores the
 * eight views a concrete subclass has looked up, and the four abstract setters leave to that
 * subclass how each variable is stored and rebound. The four variable fields are public and
 * nullable, and nothing in this class assigns them; values come in through the abstract setters,
 * and each subclass decides what to do with them.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipArea;
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipAreaResponseData;

import app.seller.handlers.ShippingAreaHolder;

/**
 * Holds the shipping area screen: the new area form (location search, latitude, longitude and
 * address type), the list of saved areas, and the variables the screen binds.
 */
public abstract class ActivitySellerShippingAreaBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addressTypeHeading;
    @NonNull
    public final AppCompatSpinner addressTypeSp;
    @NonNull
    public final AutoCompleteTextView searchInput;
    @NonNull
    public final TextInputLayout latitudeLayout;
    @NonNull
    public final LinearLayoutCompat emptyStateLayout;
    @NonNull
    public final TextInputLayout locationLayout;
    @NonNull
    public final TextInputLayout longitudeLayout;
    @NonNull
    public final RecyclerView shipAreaRv;
    /**
     * The area being entered in the form, separate from the saved areas that responseData carries
     * for the list.
     */
    @Nullable
    public SellerShipArea newArea;
    @Nullable
    public SellerShipAreaResponseData responseData;
    /**
     * Boxed and nullable, so it can be left unset; any code that unboxes it must handle null
     * before treating it as a boolean.
     */
    @Nullable
    public Boolean loading;
    @Nullable
    public ShippingAreaHolder handler;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass may watch. The eight views are stored as given, so the subclass must pass
     * non-null views to match their NonNull fields.
     */
    public ActivitySellerShippingAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressTypeHeading,
            AppCompatSpinner addressTypeSp, AutoCompleteTextView searchInput, TextInputLayout latitudeLayout,
            LinearLayoutCompat emptyStateLayout, TextInputLayout locationLayout, TextInputLayout longitudeLayout, RecyclerView shipAreaRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTypeHeading = addressTypeHeading;
        this.addressTypeSp = addressTypeSp;
        this.searchInput = searchInput;
        this.latitudeLayout = latitudeLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.locationLayout = locationLayout;
        this.longitudeLayout = longitudeLayout;
        this.shipAreaRv = shipAreaRv;
    }

    /**
     * Every setter accepts null, since each variable field is Nullable.
     */
    public abstract void setNewArea(@Nullable SellerShipArea newArea);

    public abstract void setResponseData(@Nullable SellerShipAreaResponseData responseData);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setHandler(@Nullable ShippingAreaHolder handler);
}
