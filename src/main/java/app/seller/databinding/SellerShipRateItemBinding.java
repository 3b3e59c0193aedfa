/*
 * Abstract binding for a shipping rate row: a checkbox plus title, price and weight texts, and one
 * SellerShipRateItem variable that a subclass binds through setShipRateItem.
 */
package app.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipRateItem;

public abstract class SellerShipRateItemBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatCheckBox enabledCheckBox;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final AppCompatTextView priceText;

   @NonNull
   public final AppCompatTextView weightText;

   /**
    * Null until setShipRateItem runs, so readers must handle that case.
    */
   public SellerShipRateItem mShipRateItem;

   /**
    * The four kept views are final and assigned once here, in parameter order.
    */
   public SellerShipRateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox enabledCheckBox, Guideline guideline,
         AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView weightText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.enabledCheckBox = enabledCheckBox;
      this.titleText = titleText;
      this.priceText = priceText;
      this.weightText = weightText;
   }

   public abstract void setShipRateItem(@Nullable final SellerShipRateItem shipRateItem);
}
