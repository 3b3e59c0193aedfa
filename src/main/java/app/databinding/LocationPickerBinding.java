/*
 * Drives the location selection screen. setLoading and setShowRecent store a Boolean, mark bits 1
 * and 4 and request a rebind, and executeBindings turns those values into the visibility of the
 * progress bar and the recent searches container. The presenter passed to setViewModel is marked
 * with bit 2, which executeBindings never tests, because onClick reads it when the user taps. The
 * click handlers work through the presenter's activity: two pick the device's current address,
 * first asking through a dialog when the cart holds items, one clears the search text and one
 * opens a map picker for a result.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.mobikul.locationpicker.AddressPickerActivity;
import com.lorvilia.mobikul.activities.SelectLocationActivity;

import app.seller.binding.callback.BindingClickListener;
import app.ui.actions.AddressPresenter;
import app.ui.actions.DialogDismissListener;
import app.ui.actions.CartClearOkListener;
import app.common.helpers.prefs.ApiParams;

/**
 * Binds the location picker. Loading shows the progress bar, showRecent shows the recent searches,
 * and four click ids are handled in onClick.
 */
public class LocationPickerBinding extends LocationPickerBindingBase implements BindingClickListener.ClickHandler {

    /**
     * Maps views that have an id but no binding expression to slots 6 to 11 of the 12-slot array
     * that mapBindings fills; slots 0 to 5 are the views tagged by the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.mbillshop.android.R.id.autocomplete_places, 6);
        sViewsWithIds.put(com.mbillshop.android.R.id.loader, 7);
        sViewsWithIds.put(com.mbillshop.android.R.id.current_address_progress_bar, 8);
        sViewsWithIds.put(com.mbillshop.android.R.id.current_address_tv, 9);
        sViewsWithIds.put(com.mbillshop.android.R.id.label, 10);
        sViewsWithIds.put(com.mbillshop.android.R.id.recent_searches_rv, 11);
    }

    // views
    public final RelativeLayout rootLayout;
    public final LinearLayoutCompat recentSearchesContainer;
    public final LinearLayoutCompat pickerContainer;
    public final LinearLayoutCompat confirmContainer;
    public final ProgressBar progressBar;
    // listeners
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener pickerClickListener;
    public final View.OnClickListener currentLocationClickListener;

    // Dirty bits: 1 = loading, 2 = viewModel, 4 = showRecent, 8 = invalidate all
    public long mDirtyFlags = -1L;

    public LocationPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LocationPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the search field, the clear button from slot 2, both id-mapped
        // progress bars, the address text, the label and the recent searches list. The containers
        // and the progress bar in slots 0, 1, 3, 4 and 5 are cast below.
        super(bindingComponent, root, 0, (AutoCompleteTextView) bindings[6], (AppCompatImageView) bindings[2],
                (ProgressBar) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
                (ProgressBar) bindings[7], (RecyclerView) bindings[11]);
        // initialize components

        this.clearButton.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recentSearchesContainer = (LinearLayoutCompat) bindings[1];
        this.recentSearchesContainer.setTag(null);
        this.pickerContainer = (LinearLayoutCompat) bindings[3];
        this.pickerContainer.setTag(null);
        this.confirmContainer = (LinearLayoutCompat) bindings[4];
        this.confirmContainer.setTag(null);

        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);

        // Tagging the root with this binding lets the binding be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners

        this.confirmClickListener = new BindingClickListener(this, 4);

        // Ids match the onClick cases: 1 uses the current location, 2 clears the search text,
        // 3 opens the picker and 4 confirms.
        this.clearClickListener = new BindingClickListener(this, 2);

        this.pickerClickListener = new BindingClickListener(this, 3);
        this.currentLocationClickListener = new BindingClickListener(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean loadingValue = false;
        int progressBarVisibility = 0;
        boolean showRecentValue = false;
        int recentSearchesVisibility = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both Booleans are read once, so a setter running during this pass only affects the next
        // pass.
        Boolean loading = this.loading;
        Boolean showRecent = this.showRecent;

        // Mask 9 is bit 1 (loading) or bit 8 (full invalidation). safeUnbox turns a null loading
        // into false, so a fresh binding whose loading was never set hides the progress bar with
        // GONE.
        if ((dirtyFlags & 9L) != 0L) {
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 9L) != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            progressBarVisibility = loadingValue ? View.VISIBLE : View.GONE;
        }
        // Mask 12 is bit 4 (showRecent) or bit 8. For example, setShowRecent(true) sets bit 4 and
        // makes the container VISIBLE, while false or null makes it GONE.
        if ((dirtyFlags & 12L) != 0L) {
            showRecentValue = ViewDataBinding.safeUnbox(showRecent);
            if ((dirtyFlags & 12L) != 0L) {
                if (showRecentValue) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            recentSearchesVisibility = showRecentValue ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on full invalidation. The recent searches container carries
        // listener id 1, so tapping it selects the current location.
        if ((dirtyFlags & 8L) != 0L) {
            this.clearButton.setOnClickListener(this.clearClickListener);

            this.recentSearchesContainer.setOnClickListener(this.currentLocationClickListener);

            this.pickerContainer.setOnClickListener(this.pickerClickListener);

            this.confirmContainer.setOnClickListener(this.confirmClickListener);
        }
        // Each visibility is written only when its own bit or a full invalidation marked it, so a
        // setShowRecent call leaves the progress bar as it was.
        if ((dirtyFlags & 9L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.recentSearchesContainer.setVisibility(recentSearchesVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(AddressPresenter viewModel) {
        // Only the field and bit 2 change here; the new presenter is used from the next click on,
        // with no view update.
        this.presenter = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setShowRecent(Boolean showRecent) {
        this.showRecent = showRecent;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // The value is stored before the bit is set, so the scheduled pass reads the new value.
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _id, View v) {
        switch (_id) {
            case 1: {
                AddressPresenter presenter = this.presenter;
                // Like confirm, nothing happens until the device's address has been found.
                if (presenter != null && presenter.mContext.lastLatLng != null) {
                    // The cart count is read through ApiParams with the activity; any count above
                    // zero routes the choice through a warning dialog instead of applying it.
                    if (ApiParams.getCartItemCount(presenter.mContext) > 0) {
                        // Ask before changing the location while the cart has items
                        SelectLocationActivity activity = presenter.mContext;
                        String title = activity.getString(com.mbillshop.android.R.string.warning);
                        String message = presenter.mContext.getString(com.mbillshop.android.R.string.cart_will_be_empty);
                        String positiveText = presenter.mContext.getString(com.mbillshop.android.R.string.ok);
                        CartClearOkListener okListener = new CartClearOkListener(presenter);
                        String negativeText = presenter.mContext.getString(com.mbillshop.android.R.string.cancel);
                        DialogDismissListener cancelListener = DialogDismissListener.INSTANCE;
                        // The dialog is built only when both the title and the message strings
                        // resolved.
                        if (title != null && message != null) {
                            // If the dialog kept on the activity is still showing, the click
                            // returns without building another, so repeated taps never stack two
                            // warnings.
                            if (activity.getMCustomDialog() != null) {
                                Dialog customDialog = activity.getMCustomDialog();
                                if (customDialog.isShowing()) {
                                    return;
                                }
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, com.mbillshop.android.R.style.AlertDialogTheme);
                            builder.setTitle(title);
                            builder.setMessage(message);
                            // Not cancelable, so the user must pick a button: OK hands control to
                            // CartClearOkListener with the presenter, and Cancel only dismisses.
                            builder.setCancelable(false);
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, okListener);
                            } else {
                                // Without an OK text, the positive button takes the ok resource
                                // through getResources and only dismisses, so the location is left
                                // unchanged.
                                builder.setPositiveButton(activity.getResources().getString(com.mbillshop.android.R.string.ok),
                                        DialogDismissListener.INSTANCE);
                            }
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, cancelListener);
                            }
                            // The new dialog is stored on the activity before it is shown, which
                            // is what lets the check above find it on the next click.
                            activity.setMCustomDialog(builder.create());
                            Dialog customDialog = activity.getMCustomDialog();
                            if (customDialog != null) {
                                customDialog.show();
                            }
                        }
                    } else {
                        // With an empty cart, the device's current address is selected without
                        // asking the user.
                        SelectLocationActivity activity = presenter.mContext;
                        // The address passed is the text currently shown in the activity's address
                        // view, with the locality, admin area and country name the activity holds.
                        presenter.selectLocation(activity.lastLatLng,
                                activity.getMContentViewBinding().currentAddressTv.getText().toString(), activity.locality,
                                activity.adminArea, activity.countryName);
                    }
                }
                break;
            }
            case 2: {
                AddressPresenter presenter = this.presenter;
                if (presenter != null) {
                    // The search field is reached through the activity's content binding; a null
                    // presenter makes this tap do nothing.
                    presenter.mContext.getMContentViewBinding().autocompleteEditText.setText("");
                }
                break;
            }
            case 3: {
                AddressPresenter presenter = this.presenter;
                if (presenter != null) {
                    // The picker opens at zoom 16 through the "level_zoom" extra, and request code
                    // 1014 is what identifies this request when the activity receives the result.
                    Intent intent = new Intent(presenter.mContext, AddressPickerActivity.class);
                    intent.putExtra("level_zoom", 16.0F);
                    presenter.mContext.startActivityForResult(intent, 1014);
                }
                break;
            }
            case 4: {
                AddressPresenter presenter = this.presenter;
                if (presenter != null) {
                    SelectLocationActivity context = presenter.mContext;
                    // Case 4 repeats case 1 with the same guards: without a known position the tap
                    // is ignored, with items in the cart the warning dialog appears, and otherwise
                    // the location is applied.
                    if (context.lastLatLng != null) {
                        if (ApiParams.getCartItemCount(context) > 0) {
                            // Ask before changing the location while the cart has items
                            SelectLocationActivity activity = presenter.mContext;
                            String title = activity.getString(com.mbillshop.android.R.string.warning);
                            String message = presenter.mContext.getString(com.mbillshop.android.R.string.cart_will_be_empty);
                            String positiveText = presenter.mContext.getString(com.mbillshop.android.R.string.ok);
                            CartClearOkListener okListener = new CartClearOkListener(presenter);
                            String negativeText = presenter.mContext.getString(com.mbillshop.android.R.string.cancel);
                            DialogDismissListener cancelListener = DialogDismissListener.INSTANCE;
                            if (title != null && message != null) {
                                // The same guard as in case 1: a warning still showing on the
                                // activity blocks a second one.
                                if (activity.getMCustomDialog() != null) {
                                    Dialog customDialog = activity.getMCustomDialog();
                                    if (customDialog.isShowing()) {
                                        return;
                                    }
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, com.mbillshop.android.R.style.AlertDialogTheme);
                                builder.setTitle(title);
                                builder.setMessage(message);
                                builder.setCancelable(false);
                                if (positiveText != null) {
                                    builder.setPositiveButton(positiveText, okListener);
                                } else {
                                    builder.setPositiveButton(activity.getResources().getString(com.mbillshop.android.R.string.ok),
                                            DialogDismissListener.INSTANCE);
                                }
                                if (negativeText != null) {
                                    builder.setNegativeButton(negativeText, cancelListener);
                                }
                                activity.setMCustomDialog(builder.create());
                                Dialog customDialog = activity.getMCustomDialog();
                                if (customDialog != null) {
                                    customDialog.show();
                                }
                            }
                        } else {
                            SelectLocationActivity activity = presenter.mContext;
                            // Reads the same position, address text and region values as case 1,
                            // here through locals.
                            LatLng selectedLatLng = activity.lastLatLng;
                            AppCompatTextView currentAddressTv = activity.getMContentViewBinding().currentAddressTv;
                            String address = currentAddressTv.getText().toString();
                            presenter.selectLocation(selectedLatLng, address, activity.locality,
                                    activity.adminArea, activity.countryName);
                        }
                    }
                }
                break;
            }
        }
    }

}
