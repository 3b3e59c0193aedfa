/*
 * Declares the common shape of the location picker binding: seven view references fixed at
 * construction and four nullable variable fields. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores each view. The three abstract setters
 * are left for concrete subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.AddressPresenter;

/**
 * Holds the location picker's views and variables: the place search box, the current address
 * with its progress bar, and the recent searches.
 */
public abstract class LocationPickerBindingBase extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autocompleteEditText;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final ProgressBar currentAddressProgressBar;
    @NonNull
    public final AppCompatTextView currentAddressTv;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final RecyclerView recentSearchesRv;
    @Nullable
    public AddressPresenter presenter;
    @Nullable
    public Boolean showRecent;
    @Nullable
    public Boolean loading;
    @Nullable
    public Boolean apiKeyDynamic;

    /**
     * The view arguments are stored as given, with no null check here, so a subclass must pass the
     * views found in its layout.
     */
    public LocationPickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView autocompleteEditText,
            AppCompatImageView clearButton, ProgressBar currentAddressProgressBar, AppCompatTextView currentAddressTv, AppCompatTextView label,
            ProgressBar loader, RecyclerView recentSearchesRv) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.autocompleteEditText = autocompleteEditText;
        this.clearButton = clearButton;
        this.currentAddressProgressBar = currentAddressProgressBar;
        this.currentAddressTv = currentAddressTv;
        this.label = label;
        this.loader = loader;
        this.recentSearchesRv = recentSearchesRv;
    }

    /**
     * These have no default in the base class, so every concrete binding must implement all three
     * setters.
     */
    public abstract void setViewModel(@Nullable AddressPresenter viewModel);

    public abstract void setShowRecent(@Nullable Boolean showRecent);

    public abstract void setLoading(@Nullable Boolean loading);
}
