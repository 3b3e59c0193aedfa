/*
 * Binds a category row. The constructor takes the root layout, icon and title out of the view tree
 * that mapBindings collects, tags the root with this binding, and calls invalidateAll.
 * invalidateAll sets bit 4 and schedules executeBindings, which clears the icon and title and
 * attaches the click listener to the root layout. It does that work only when bit 4 was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.seller.binding.callback.BindingClickListener;
import app.common.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryItemBinding extends CategoryItemBindingBase implements BindingClickListener.ClickHandler {

    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    // Dirty bit 4 = invalidate all
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout, slot 1 the icon and slot 2
        // the title, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // initialize components

        this.categoryIcon.setTag(null);

        this.categoryTitle.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Storing the binding under the dataBinding tag lets it be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners

        this.clickListener = new BindingClickListener(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change made while views are
            // being set raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Mask 6 covers bits 2 and 4, and only bit 4 is ever set here, so this runs once per full
        // invalidation.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setImageResource(this.categoryIcon, 0);
            TextViewBindingAdapter.setText(this.categoryTitle, null);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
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
            // Replaces any bits rather than adding to them, since bit 4 alone already forces every
            // step in executeBindings.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int viewId, View callbackArg_0) {
    }
}
