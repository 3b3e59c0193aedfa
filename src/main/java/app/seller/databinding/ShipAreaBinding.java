/*
 * Shows one shipping area (its type, address, latitude and longitude) with a check box bound both
 * ways to the area's enabled state. setShipArea registers the area as observed field 0, so its
 * property notices arrive in onChangeShipArea, which turns each known field id into its own dirty
 * bit. executeBindings then refreshes only the views whose bits are set. The check box is shown
 * when the area is enabled or flagged for delete, and its write-back listener is attached only on
 * a full pass.
 */
package app.seller.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipArea;

public class ShipAreaBinding extends BaseShipAreaBinding  {

    /**
     * Pushes a user toggle back through setEnabled; it is ignored while no area is bound.
     */
    public InverseBindingListener enabledChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ShipArea.enabled
            boolean isChecked = enabledCheckBox.isChecked();
            SellerShipArea ShipArea = mShipArea;
            if (ShipArea != null) {
                ShipArea.setEnabled(isChecked);
            }
        }
    };
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat containerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView latitudeText;
    public final AppCompatTextView longitudeText;

    public ShipAreaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ShipAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which setShipArea fills.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[5]
            );
        this.enabledCheckBox.setTag(null);
        this.containerLayout = (LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.addressText = (AppCompatTextView) bindings[2];
        this.addressText.setTag(null);
        this.latitudeText = (AppCompatTextView) bindings[3];
        this.latitudeText.setTag(null);
        this.longitudeText = (AppCompatTextView) bindings[4];
        this.longitudeText.setTag(null);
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
        SellerShipArea ShipArea = mShipArea;
        java.lang.String ShipAreaLatitude = null;
        java.lang.String ShipAreaLongitude = null;
        java.lang.String ShipAreaAddressType = null;
        java.lang.String ShipAreaAddress = null;
        boolean ShipAreaEnabled = false;
        boolean ShipAreaIsShowDeleteCb = false;
        int ShipAreaCheckBoxVisibility = 0;

        // Each mask below pairs the whole-object bit 0x1 and the full-pass bit 0x100 with one
        // field's bit. For example, latitude uses 0x111 = 0x1 | 0x10 | 0x100, so a latitude notice
        // re-reads only latitude. Address type has no bit of its own and is re-read only with a
        // new area or on a full pass.
        if ((dirtyFlags & 0x1f9L) != 0) {
            if ((dirtyFlags & 0x111L) != 0 && ShipArea != null) {
                ShipAreaLatitude = ShipArea.getLatitude();
            }
            if ((dirtyFlags & 0x121L) != 0 && ShipArea != null) {
                ShipAreaLongitude = ShipArea.getLongitude();
            }
            if ((dirtyFlags & 0x101L) != 0 && ShipArea != null) {
                ShipAreaAddressType = ShipArea.getAddressType();
            }
            if ((dirtyFlags & 0x109L) != 0 && ShipArea != null) {
                ShipAreaAddress = ShipArea.getAddress();
            }
            // 0x1c1 joins enabled, the delete flag, the whole object and the full pass, since
            // visibility depends on both fields; 0x1000 or 0x800 records which branch was taken,
            // for the step below.
            if ((dirtyFlags & 0x1c1L) != 0) {
                if (ShipArea != null) {
                    ShipAreaEnabled = ShipArea.isEnabled();
                }
                if(ShipAreaEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // the delete flag is only read when the area is not enabled
        if ((dirtyFlags & 0x800L) != 0 && ShipArea != null) {
            ShipAreaIsShowDeleteCb = ShipArea.isShowDeleteCb();
        }
        // Worked cases: enabled gives VISIBLE whatever the delete flag says; not enabled with the
        // delete flag false gives GONE; no area leaves both false and so gives GONE.
        if ((dirtyFlags & 0x1c1L) != 0) {
            if (ShipAreaEnabled) {
                ShipAreaIsShowDeleteCb = true;
            }
            if(ShipAreaIsShowDeleteCb) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            ShipAreaCheckBoxVisibility = ShipAreaIsShowDeleteCb ? View.VISIBLE : View.GONE;
        }
        // The checked state reacts to the enabled bit 0x40 but not to the delete flag bit 0x80.
        if ((dirtyFlags & 0x141L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, ShipAreaEnabled);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            this.enabledCheckBox.setVisibility(ShipAreaCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.enabledCheckBox, null, enabledChangeListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ShipAreaAddressType);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, ShipAreaAddress);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.latitudeText, ShipAreaLatitude);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.longitudeText, ShipAreaLongitude);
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
                // Sets the full-pass bit alone. Every mask in executeBindings includes 0x100, so
                // all views are refreshed and the listener is attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShipArea((SellerShipArea) object, fieldId);
        }
        return false;
    }
    /**
     * Maps field ids to bits: 0 marks the whole area, 1 the address, 47 latitude, 54 longitude, 21
     * enabled and 86 the delete flag, matching the masks in executeBindings. Any other id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeShipArea(SellerShipArea ShipArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShipArea(SellerShipArea ShipArea) {
        // Swaps the observed object first, so later notices from the old area no longer reach
        // onChangeShipArea.
        updateRegistration(0, ShipArea);
        this.mShipArea = ShipArea;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): ShipArea
        flag 3 (0x8L): ShipArea.address
        flag 4 (0x10L): ShipArea.latitude
        flag 5 (0x20L): ShipArea.longitude
        flag 6 (0x40L): ShipArea.enabled
        flag 7 (0x80L): ShipArea.showDeleteCb
        flag 8 (0x100L): null
    flag mapping end*/
}
