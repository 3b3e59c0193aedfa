/*
 * Shows a featured category card. setCategory stores the model, marks bit 2 and schedules a
 * rebind; executeBindings then copies the name into the text view and loads the image from the
 * model's url with its dominant color. The navigator set by setCategoryClickHandler is marked with
 * bit 1, which executeBindings never tests. onClick reads both fields when a click arrives, so a
 * navigator set after binding still takes effect. The card and the image each get their own
 * listener, and both open the same catalog.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.homepage.FeaturedCategory;

import app.seller.binding.callback.BindingClickListener;
import app.ui.actions.CatalogNavigator;
import app.common.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeaturedCategoryBinding extends FeaturedCategoryBindingBase implements BindingClickListener.ClickHandler {

    // views
    public final MaterialCardView cardView;
    public final ZoomImageView categoryImage;
    // listeners
    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener cardClickListener;

    // Dirty bits: 1 = navigator, 2 = category, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public FeaturedCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeaturedCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 of the 3-slot array is the name text, passed to the base; slots 0 and 1 are the
        // card and the image cast below.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]);
        // initialize components

        this.categoryName.setTag(null);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        this.categoryImage = (ZoomImageView) bindings[1];
        this.categoryImage.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners

        this.imageClickListener = new BindingClickListener(this, 2);

        // Id 1 for the card and id 2 for the image become the case labels in onClick.
        this.cardClickListener = new BindingClickListener(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String categoryUrl = null;
        String categoryCategoryName = null;
        String categoryDominantColor = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so one pass uses a single model even if setCategory runs again
        // meanwhile.
        FeaturedCategory category = this.category;

        // Mask 6 is bit 2 (category) or bit 4 (full invalidation). With a null category the three
        // strings stay null, so the name is cleared and loadImage gets a null url and color.
        if ((dirtyFlags & 6L) != 0L) {
            if (category != null) {
                // read category.url
                categoryUrl = category.getUrl();
                // read category.categoryName
                categoryCategoryName = category.getCategoryName();
                // read category.dominantColor
                categoryDominantColor = category.getDominantColor();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryName, categoryCategoryName);
        }
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.loadImage(this.categoryImage, categoryUrl, categoryDominantColor);
        }
        // Listeners are attached only on full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 4L) != 0L) {
            this.cardView.setOnClickListener(this.cardClickListener);

            this.categoryImage.setOnClickListener(this.imageClickListener);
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
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(FeaturedCategory category) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // model.
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCategoryClickHandler(CatalogNavigator navigator) {
        // Bit 1 leads to no view update; the navigator is only read when a click arrives.
        this.navigator = navigator;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _id, View v) {
        switch (_id) {
            case 1: {
                CatalogNavigator navigator = this.navigator;
                FeaturedCategory category = this.category;

                // A click with no navigator or no category does nothing; otherwise the catalog
                // opens with the category's name and id.
                if (navigator != null && category != null) {
                    navigator.openCatalog(category.getCategoryName(), category.getCategoryId());
                }
                break;
            }
            case 2: {
                CatalogNavigator navigator = this.navigator;
                FeaturedCategory category = this.category;

                if (navigator != null && category != null) {
                    navigator.openCatalog(category.getCategoryName(), category.getCategoryId());
                }
                break;
            }
        }
    }

}
