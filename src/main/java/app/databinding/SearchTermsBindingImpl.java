/*
 * Concrete binding for the search-terms layout that shows or hides a ProgressBar according to the
 * isLoading variable. Changes set bits in mDirtyFlags: 0x1 when observed local field 0 reports a
 * change, 0x2 from setIsLoading and 0x4 from invalidateAll. executeBindings copies and clears
 * those bits under the lock, then updates the progress bar only when 0x2 or 0x4 is set. The
 * RecyclerView is mapped by id but is not bound to any data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class SearchTermsBindingImpl extends SearchTermsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView fills slot 2; slots 0 and 1 are cast below to the root RelativeLayout
        // and the ProgressBar, so mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.search_terms_rv, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar mboundView1;

    public SearchTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SearchTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the one onFieldChange checks as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding fully dirty, so the first pass sets the progress bar from the initial
        // null isLoading, which unboxes to false and hides it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the full-refresh bit, which
                // executeBindings handles like an isLoading change.
                mDirtyFlags = 0x4L;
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
    public void setIsLoading(@Nullable Boolean IsLoading) {
        // The value is stored before the dirty bit is raised, so the next binding pass reads the
        // new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only local field 0, the search terms response, is observed
        if (localFieldId != 0) {
            return false;
        }
        // Only fieldId 0 raises bit 0x1 and returns true; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass raises a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet = false;

        // the progress bar follows isLoading (0x2) and full invalidation (0x4)
        if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns null into false, so a null loading flag hides the progress bar.
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet = ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Worked example: setIsLoading(true) sets 0x2, (0x2 & 0x6) is nonzero, the unboxed
            // value is true, and the result is VISIBLE; with false or null the result is GONE.
            isLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A pass with only 0x1 set leaves the progress bar untouched, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
