/*
 * Binds one CategoryItem to a row holding a check box and a title, and writes the check box state
 * back into the item. The constructor collects the three views and schedules a first pass. setItem
 * stores the item and marks it dirty. executeBindings copies the title and checked state into the
 * views, and attaches the write-back listener only on a full pass.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.seller.model.form.CategoryItem;

public class CheckableItemBinding extends BaseCheckableBinding  {

    /**
     * Runs when the user toggles the box and writes the new state straight into the item's checked
     * field; it does nothing while no item is set. This is a plain field write that raises no
     * change notice, so it causes no rebind.
     */
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Item.checked
            boolean isChecked = checkBox.isChecked();
            CategoryItem Item = mItem;
            if (Item != null) {
                Item.checked = isChecked;
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemChecked = false;
        CategoryItem Item = mItem;
        java.lang.String ItemTitle = null;

        // Mask 0x3 covers a new item (0x1) or a full pass (0x2). With no item, the box is
        // unchecked and the title is null.
        if ((dirtyFlags & 0x3L) != 0 && Item != null) {
            ItemChecked = Item.checked;
            ItemTitle = Item.title;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, ItemChecked);
            TextViewBindingAdapter.setText(this.titleText, ItemTitle);
        }
        // Only a full pass reaches here, so a new item does not attach the listener again.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedChangeListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(CategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The super call reserves 0 observed fields, so no field change ever arrives here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
