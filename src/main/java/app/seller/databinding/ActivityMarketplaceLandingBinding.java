/*
 * Shows or hides the landing screen's progress bar from the isLoading variable, and gives typed
 * fields for that bar and the sellers list. setIsLoading stores the value, sets bit 0x1 under the
 * lock and requests a rebind. executeBindings takes and clears the flags in one locked step and,
 * when the bit was set, applies the bar's visibility.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/activity_marketplace_landing: the sellers list and the progress bar found by
 * their ids, and the variable isLoading that shows the progress bar.
 */
public class ActivityMarketplaceLandingBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_sellers_rv, 1);
        sViewsWithIds.put(R.id.landing_progress, 2);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView landingSellersRv;
    @NonNull
    public final android.widget.ProgressBar landingProgress;
    @Nullable
    private Boolean mIsLoading;
    /**
     * The all-ones start value lasts only until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMarketplaceLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root in 0, the list in 1 and the progress bar in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMarketplaceLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.landingSellersRv = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.landingProgress = (android.widget.ProgressBar) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // The first rebind hides the bar, because isLoading is still null at that point.
        invalidateAll();
    }

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use, so invalidating everything and setting isLoading mark
            // the same thing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing together means a setIsLoading during this rebind sets its bit
            // again for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // safeUnbox turns null into false, so null and false both give GONE, which removes the
            // bar from layout instead of leaving blank space. Only true shows it.
            this.landingProgress.setVisibility(safeUnbox(mIsLoading) ? View.VISIBLE : View.GONE);
        }
    }
}
