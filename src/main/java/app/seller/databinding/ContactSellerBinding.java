/*
 * Binds a layout made of a root LinearLayoutCompat and one clickable View, building on
 * DialogSellerFilterBinding. The constructor maps both views from the root, tags the root with
 * this binding, creates one click listener with source id 1 and marks the binding dirty. The next
 * executeBindings then attaches that listener, and clicks come back through onClick.
 */
package app.seller.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.seller.binding.callback.BindingClickListener;

public class ContactSellerBinding extends DialogSellerFilterBinding implements BindingClickListener.ClickHandler {

    /**
     * Bit 2 means the listener still has to be attached; the starting value of -1 sets every bit
     * until invalidateAll in the constructor narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final android.view.View mboundView1;
    public final android.view.View.OnClickListener aClickListener;

    public ContactSellerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        aClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2 triggers work, so the listener is set on the first pass and on any later
        // invalidateAll, never otherwise.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(aClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View v) {
        // Nothing to do on click.
    }
}
