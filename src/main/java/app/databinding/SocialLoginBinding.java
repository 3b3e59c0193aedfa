/*
 * Binds a login screen with two buttons and a progress bar. setLoading stores a Boolean and marks
 * bit 1, and executeBindings turns it into the progress bar's visibility. Both buttons get their
 * listeners on full invalidation. onClick sends each tap to the view model that is current at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.seller.binding.callback.BindingClickListener;
import app.ui.actions.LoginViewModel;

public class SocialLoginBinding extends SocialLoginBindingBase implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider and the social login container have ids but no expressions, so they take
        // slots 4 and 5 of the 6-slot array and are handed to the base.
        sViewsWithIds.put(com.mbillshop.android.R.id.social_login_divider, 4);
        sViewsWithIds.put(com.mbillshop.android.R.id.social_login_container, 5);
    }

    // views
    public final RelativeLayout rootLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ProgressBar progressBar;
    // listeners
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener primaryClickListener;

    // Dirty bits: 1 = loading, 2 = viewModel, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public SocialLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SocialLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the container and the divider; slots 0 to 3 hold the root, the two
        // buttons and the progress bar cast below.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[5], (RelativeLayout) bindings[4]);
        // initialize components

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.primaryButton = (Button) bindings[1];
        this.primaryButton.setTag(null);

        this.secondaryButton = (Button) bindings[2];
        this.secondaryButton.setTag(null);

        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners

        this.secondClickListener = new BindingClickListener(this, 2);
        // The ids given here are the case labels in onClick.
        this.primaryClickListener = new BindingClickListener(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean loadingValue = false;
        int progressBarVisibility = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a setter called meanwhile raise
            // its bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once so the whole pass sees one value.
        Boolean loading = this.loading;

        // Mask 5 is bit 1 (loading) or bit 4. For example, setLoading(true) makes the bar VISIBLE,
        // while false or null gives GONE.
        if ((dirtyFlags & 5L) != 0L) {
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 5L) != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            progressBarVisibility = loadingValue ? View.VISIBLE : View.GONE;
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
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
            // Bit 4 alone covers both the listener step and the visibility step.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * executeBindings never tests bit 2. The new model takes effect because onClick reads the
     * field on each click.
     */
    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // Stored before the bit is set, so the scheduled pass reads the new value.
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
                LoginViewModel viewModel = this.viewModel;
                // A tap before a view model is set does nothing; id 1 goes to the primary action
                // and id 2 to the secondary one.
                if (viewModel != null) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondaryClick();
                }
                break;
            }
        }
    }

}
