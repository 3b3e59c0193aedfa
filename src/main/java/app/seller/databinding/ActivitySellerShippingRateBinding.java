/*
 * Drives the shipping rate screen. setHandler, setLoading and setRateData, or setVariable with ids
 * 30, 51 and 14, store a value, set its dirty bit under the lock, notify property listeners and
 * request a rebind. executeBindings then copies and clears the bits. It shows or hides the loading
 * ProgressBar from the loading flag, and on full invalidation it attaches two BindingClickListener
 * instances. Their clicks come back through onClick with source id 1 or 2, which reads the current
 * handler at that moment.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.binding.callback.BindingClickListener;
import com.lorvilia.mobikulmp.handlers.ShippingRateHandler;
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipRateListResponseData;
import com.mbillshop.android.R;

/**
 * Binding of layout/activity_seller_shipping_rate: the rate list, the CSV file picker views, the
 * upload progress bar and the loading indicator, with the handler, loading flag and rate data the
 * screen keeps here. Clicks on the browse button (1) and the template link (2) go to the handler.
 */
public class ActivitySellerShippingRateBinding extends ViewDataBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 has no id entry; the constructor still reads it from bindings[5] and clears its
        // tag, as it does for the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ship_rate_rv, 1);
        sViewsWithIds.put(R.id.browse_button, 2);
        sViewsWithIds.put(R.id.file_selected_tv, 3);
        sViewsWithIds.put(R.id.progress_bar1, 4);
        sViewsWithIds.put(R.id.download_csv_tv, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView shipRateRv;
    @NonNull
    public final AppCompatImageView browseButton;
    @NonNull
    public final AppCompatTextView fileSelectedTV;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    private final ProgressBar mboundView5;
    @NonNull
    public final AppCompatTextView downloadCsvTV;
    // variables
    @Nullable
    private ShippingRateHandler mHandler;
    @Nullable
    private Boolean mLoading;
    @Nullable
    private SellerShipRateListResponseData mRateData;
    // listeners
    private final BindingClickListener browseClickListener;
    private final BindingClickListener downloadClickListener;
    // dirty flags: 0x1 handler, 0x2 loading, 0x4 rate data, 0x8 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySellerShippingRateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indexes 0 to 6, which covers the root, the five id-mapped views and the
        // untagged ProgressBar in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySellerShippingRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shipRateRv = (RecyclerView) bindings[1];
        this.browseButton = (AppCompatImageView) bindings[2];
        this.fileSelectedTV = (AppCompatTextView) bindings[3];
        this.progressBar1 = (ProgressBar) bindings[4];
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.downloadCsvTV = (AppCompatTextView) bindings[6];
        // The numbers 1 and 2 come back to onClick as sourceId; that is how one callback tells the
        // browse button from the template link.
        this.browseClickListener = new BindingClickListener(this, 1);
        this.downloadClickListener = new BindingClickListener(this, 2);
        setRootTag(root);
        // After this call the flags are exactly 0x8, so the first executeBindings both sets the
        // loading bar's visibility and attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for a known id throws ClassCastException at the cast; an
        // unknown id leaves everything unchanged and returns false.
        if (30 == variableId) {
            setHandler((ShippingRateHandler) variable);
        }
        else if (51 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (14 == variableId) {
            setRateData((SellerShipRateListResponseData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ShippingRateHandler handler) {
        // The field is written before the flag, so onClick uses the new handler right away,
        // without waiting for the rebind.
        this.mHandler = handler;
        synchronized(this) {
            // Setting the bit under the lock keeps executeBindings from losing it between reading
            // the flags and resetting them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ShippingRateHandler getHandler() {
        return mHandler;
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public void setRateData(@Nullable SellerShipRateListResponseData rateData) {
        this.mRateData = rateData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public SellerShipRateListResponseData getRateData() {
        return mRateData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock; a setter that runs after this
            // point sets a fresh bit, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        // the loading indicator follows the loading flag (0x2) and full invalidation (0x8); the
        // upload progress bar is the screen's own
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null flag into false, so null hides the indicator: flags of 0x2
            // with loading null match the 0xa mask and give GONE.
            this.mboundView5.setVisibility(ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
        // The listeners are attached only on full invalidation. They read mHandler when clicked,
        // so replacing the handler needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.browseButton.setOnClickListener(this.browseClickListener);
            this.downloadCsvTV.setOnClickListener(this.downloadClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The handler is read at click time; before the rates are bound there is none and a click
        // does nothing.
        ShippingRateHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        // Any sourceId other than 1 goes to onClickDownload; the only other id this binding
        // creates is 2, for the template link.
        if (sourceId == 1) {
            handler.onClickBrowse();
        } else {
            handler.onClickDownload();
        }
    }
}
