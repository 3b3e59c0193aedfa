/*
 * Binds a stores sheet. The constructor wraps the container, a list and an image, and a full
 * invalidation gives the container the default background and the image a click listener. A tap on
 * the image dismisses the view model's dialog fragment, which is read when the tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.binding.callback.BindingClickListener;
import app.ui.actions.StoresViewModel;
import app.common.BindingAdapters;
import app.common.FormHelpers;

public class StoresBinding extends StoresBindingBase implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list has an id but no expression, so mapBindings places it at slot 2 of the 3-slot
        // array; slot 0 is the container and slot 1 the image.
        sViewsWithIds.put(com.mbillshop.android.R.id.stores_rv, 2);
    }

    // views
    public final AppCompatImageView imageView;
    // listeners
    public final View.OnClickListener imageClickListener;

    // Dirty bits: 1 = viewModel, 2 = invalidate all
    public long mDirtyFlags = -1L;

    public StoresBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StoresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 0 and the list from slot 2 are held by the base; only the image
        // is kept here.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (RecyclerView) bindings[2]);
        // initialize components

        this.storesContainer.setTag(null);

        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners

        this.imageClickListener = new BindingClickListener(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps a setter that runs during this pass from
            // losing its bit.
            mDirtyFlags = 0L;
        }

        // Only a full invalidation does any work here. The viewModel bit is never tested because
        // onClick reads the field at click time.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.applyBackground(this.storesContainer, FormHelpers.DEFAULT_BACKGROUND);
            this.imageView.setOnClickListener(this.imageClickListener);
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
            // Bit 2 is the only bit executeBindings acts on, so this is the single way to reapply
            // the background and listener.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(StoresViewModel viewModel) {
        // Marks bit 1 and requests a rebind, but since only bit 2 leads to work, the new model
        // matters only when the image is tapped.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _id, View v) {
        // The id is not checked because the image listener is the only one this binding creates. A
        // null view model makes the tap do nothing.
        StoresViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.dialogFragment.dismiss();
        }
    }

}
