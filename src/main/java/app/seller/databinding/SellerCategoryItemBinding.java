/*
 * Concrete binding for one chosen-category row: the category name appears on a button, and a
 * remove icon deletes that category from the add-product screen. Setters store the holder, id or
 * name, mark a dirty bit and request a rebind; executeBindings later consumes the bits. A click on
 * the icon uses the holder's activity to drop the id from the adapter lists, from the response's
 * product category ids, and from the checked flags in the category tree.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikulmp.models.seller.AddProductData;
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData;

import java.util.ArrayList;

import app.seller.adapter.CategoryAdapter;
import app.seller.binding.callback.BindingClickListener;
import app.seller.handlers.SellerAddProductHolder;
import app.seller.model.form.CategoryItem;

public class SellerCategoryItemBinding extends NamedItemBinding implements BindingClickListener.ClickHandler {
    /**
     * Dirty bits, as set by the setters below: 1 holder, 2 id, 4 name, 8 full invalidation.
     * Starting at -1 marks everything dirty until invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView removeIcon;
    public final View.OnClickListener clickListener;

    public SellerCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the layout: 0 the root layout, 1 the button, 2 the
        // remove icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SellerCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local slots, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (Button) bindings[1]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        removeIcon = (AppCompatImageView) bindings[2];
        removeIcon.setTag(null);
        actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new BindingClickListener(this, 1);
        // Sets bit 8 so the first executeBindings attaches the click listener and writes the name.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SellerAddProductHolder holder = this.mItem;
        String id = this.mId;
        String name = this.mName;
        if (holder != null) {
            CategoryAdapter categoryAdapter = holder.activity.categoryAdapter;
            // With an empty adapter the whole removal is skipped, including the tree unchecking
            // below.
            if (categoryAdapter.getItemCount() > 0) {
                int size = categoryAdapter.categoryIds.size();
                for (int index = 0; index < size; index++) {
                    // The id and the name are removed at the row found, so two categories with one
                    // name stay in step. The break means at most one row is removed.
                    if (id.equals(categoryAdapter.categoryIds.get(index))) {
                        // remove(Object) drops the first equal id, which is the one at index
                        // because the scan starts from 0.
                        categoryAdapter.categoryIds.remove(id);
                        categoryAdapter.categoryNames.remove(index);
                        categoryAdapter.notifyItemRemoved(index);
                        break;
                    }
                }
                SellerAddProductResponseData responseData = holder.activity.responseData;
                if (responseData != null) {
                    AddProductData productData = responseData.getProductData();
                    if (productData != null) {
                        ArrayList<String> categoryIds = productData.getCategoryIds();
                        if (categoryIds != null) {
                            // Only the first matching id is removed from the product's list; a
                            // missing response, product or list just skips this step.
                            categoryIds.remove(id);
                        }
                    }
                }
                // Uncheck the removed category wherever it appears in the category tree
                int categoryCount = holder.activity.getCategoryList().size();
                for (int index = 0; index < categoryCount; index++) {
                    CategoryItem category = holder.activity.getCategoryList().get(index);
                    // The id string is parsed for each comparison, so an id such as "12" clears
                    // categories numbered 12; a non-numeric id throws NumberFormatException here.
                    if (category.categoryId == Integer.parseInt(id)) {
                        category.checked = false;
                    }
                    ArrayList<CategoryItem> children = category.children;
                    // Only one level of children is visited; deeper descendants keep their checked
                    // flag.
                    if (children.size() != 0) {
                        int childCount = children.size();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            if (children.get(childIndex).categoryId == Integer.parseInt(id)) {
                                children.get(childIndex).checked = false;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are read and reset under the lock, so a setter running during execution leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = this.mName;
        // 0xc is bits 4 and 8, so the button text is rewritten on a name change or a full
        // invalidation; bits 1 and 2 never change a view here and only matter to onClick.
        long nameFlags = dirtyFlags & 0xcL;
        if ((dirtyFlags & 8L) != 0L) {
            removeIcon.setOnClickListener(clickListener);
        }
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(actionButton, name);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setId(String id) {
        this.mId = id;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.mName = name;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setItem(SellerAddProductHolder sellerAddProductHolder) {
        this.mItem = sellerAddProductHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
