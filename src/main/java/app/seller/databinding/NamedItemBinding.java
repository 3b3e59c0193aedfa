/*
 * Abstract binding for a layout with one optional button and three variables (an item holder, a
 * name and an id), each set through an abstract setter.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.SellerAddProductHolder;

public abstract class NamedItemBinding extends ViewDataBinding {

   @Nullable
   public final Button actionButton;

   public SellerAddProductHolder mItem;

   public String mName;

   public String mId;

   public NamedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionButton = actionButton;
   }

   public abstract void setItem(@Nullable final SellerAddProductHolder item);

   public abstract void setName(@Nullable final String name);

   public abstract void setId(@Nullable final String id);
}
