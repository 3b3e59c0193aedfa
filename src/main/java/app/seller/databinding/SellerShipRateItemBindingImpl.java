/*
 * Concrete binding for one shipping-rate row: three texts show the cost, distance range and weight
 * range, and a check box shows and edits the enabled state. The rate object is observed in slot 0,
 * and its property notifications set narrower dirty bits than a whole new item does.
 * executeBindings formats the texts and chooses the check box's checked state and visibility. On
 * full invalidation it attaches enabledCallback, which writes the check box state back into the
 * rate.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mbillshop.android.R;
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipRateItem;

public class SellerShipRateItemBindingImpl extends SellerShipRateItemBinding {
    /**
     * Views found by id rather than by binding tag; the guideline goes to slot 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 rate item, 8 and 16 set by two property notifications, 32 full invalidation.
     * Field initialisers run before the constructor body, so enabledCallback exists before
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.guideline, 5);
    }

    public SellerShipRateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 to 3 the three texts, 4 the check box, 5 the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private SellerShipRateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatCheckBox) bindings[4], (Guideline) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.enabledCheckBox.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.weightText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SellerShipRateItem shipRateItem = this.mShipRateItem;
        // 0x39 is bits 1, 8, 16 and 32, covering every input that affects the check box.
        long itemFlags = dirtyFlags & 0x39L;
        boolean showCheckBox = true;
        int checkBoxVisibility = View.VISIBLE;
        String distanceString;
        String weightString;
        String costString;
        boolean enabled;
        if (itemFlags != 0L) {
            // 0x21 (bits 1 and 32): the three texts are re-formatted only for a new item or a full
            // invalidation, not for property notifications.
            if ((dirtyFlags & 0x21L) != 0L) {
                String distanceTo;
                String weightFrom;
                String distanceFrom;
                String weightTo;
                String cost;
                if (shipRateItem != null) {
                    distanceTo = shipRateItem.getDistanceTo();
                    weightFrom = shipRateItem.getWeightFrom();
                    distanceFrom = shipRateItem.getDistanceFrom();
                    weightTo = shipRateItem.getWeightTo();
                    cost = shipRateItem.getCost();
                } else {
                    distanceTo = null;
                    weightFrom = null;
                    distanceFrom = null;
                    weightTo = null;
                    cost = null;
                }
                distanceString = this.priceText.getResources().getString(R.string.distance_from, distanceFrom, distanceTo);
                weightString = this.weightText.getResources().getString(R.string.weight_from, weightFrom, weightTo);
                // The cost goes to titleText and the distance range to priceText, as written
                // below.
                costString = this.titleText.getResources().getString(R.string.cost_x, cost);
            } else {
                weightString = null;
                distanceString = null;
                costString = null;
            }
            if (shipRateItem != null) {
                enabled = shipRateItem.isEnabled();
            } else {
                // A null item reads as not enabled.
                enabled = false;
            }
            if (itemFlags != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            weightString = null;
            distanceString = null;
            costString = null;
            enabled = false;
        }
        // The delete flag is read only when bit 0x100, meaning not enabled, was set above;
        // otherwise it counts as false.
        boolean showDeleteCb = (dirtyFlags & 0x100L) != 0L && shipRateItem != null ? shipRateItem.isShowDeleteCb() : false;
        long visibilityFlags = dirtyFlags & 0x39L;
        if (visibilityFlags != 0L) {
            // The check box is shown for enabled rates, otherwise only in delete mode
            if (!enabled) {
                showCheckBox = showDeleteCb;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showCheckBox ? 128L : 64L;
            }
            // For example, a disabled rate with the delete flag false hides the check box, while
            // the same rate with the flag true shows it unchecked.
            if (!showCheckBox) {
                checkBoxVisibility = View.GONE;
            }
        }
        // 0x29 (bits 1, 8, 32): the checked state follows a new item, the property notification
        // that sets bit 8, or a full invalidation.
        if ((dirtyFlags & 0x29L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, enabled);
        }
        // Bit 16 only reaches this visibility update, not the checked state.
        if ((dirtyFlags & 0x39L) != 0L) {
            this.enabledCheckBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Listeners are attached once per full invalidation; the null argument leaves no plain
            // checked-change listener.
            CompoundButtonBindingAdapter.setListeners(this.enabledCheckBox, null, this.enabledCallback);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, costString);
            TextViewBindingAdapter.setText(this.priceText, distanceString);
            TextViewBindingAdapter.setText(this.weightText, weightString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 is observed: fieldId 0 (all properties) sets bit 1, 21 sets bit 8 and 86 sets
     * bit 16; any other id returns false without marking anything.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 21) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else {
            if (fieldId != 86) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        }
        return true;
    }

    @Override
    public void setShipRateItem(SellerShipRateItem sellerShipRateItem) {
        // Swapping the registration moves observation to the new item before the field is
        // replaced.
        updateRegistration(0, sellerShipRateItem);
        this.mShipRateItem = sellerShipRateItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public InverseBindingListener enabledCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current check box state and stores it in the bound rate; with no rate
            // bound the change is not stored.
            boolean isChecked = SellerShipRateItemBindingImpl.this.enabledCheckBox.isChecked();
            SellerShipRateItem sellerShipRateItem = SellerShipRateItemBindingImpl.this.mShipRateItem;
            if (sellerShipRateItem != null) {
                sellerShipRateItem.setEnabled(isChecked);
            }
        }
    };
}
