/*
 * Abstract binding for a seller settings layout. It keeps name and description inputs with their
 * TextInputLayouts, a category RecyclerView, an options layout, empty and status texts, an enable
 * Switch, a NestedScrollView and a save button. Three variables are set through abstract setters
 * that a subclass implements: a SellerSettingsState, a selected DropdownItem category and a
 * loading flag.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.SellerSettingsState;
import app.seller.model.form.DropdownItem;

public abstract class SellerSettingsBinding extends ViewDataBinding {

   @NonNull
   public final LinearLayoutCompat container;

   @NonNull
   public final AppCompatTextView titleText;

   /**
    * Each text field is kept together with its TextInputLayout. A caller can read text from the
    * edit field and set an error on the layout, the split that onClick in ReviewFormBindingImpl
    * uses.
    */
   @NonNull
   public final TextInputEditText nameInput;

   @NonNull
   public final TextInputLayout nameLayout;

   @NonNull
   public final TextInputEditText descriptionInput;

   @NonNull
   public final TextInputLayout descriptionLayout;

   @NonNull
   public final RecyclerView categoryList;

   @NonNull
   public final LinearLayoutCompat optionsLayout;

   @NonNull
   public final AppCompatTextView emptyText;

   @NonNull
   public final LinearLayoutCompat footerLayout;

   @NonNull
   public final AppCompatTextView statusText;

   /**
    * enableSwitch is the framework Switch, not an AppCompat widget.
    */
   @NonNull
   public final Switch enableSwitch;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final Button saveButton;

   /**
    * These fields stay null until their setters run; mLoading is boxed and may be null, so read it
    * with a null default such as safeUnbox.
    */
   public SellerSettingsState mSeller;

   public DropdownItem mCategory;

   public Boolean mLoading;

   /**
    * Views are matched to parameters by position, and several share a type, so a swapped pair
    * compiles but binds the wrong view.
    */
   public SellerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, AppCompatTextView titleText,
         TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText descriptionInput, TextInputLayout descriptionLayout,
         RecyclerView categoryList, LinearLayoutCompat optionsLayout, AppCompatTextView emptyText, LinearLayoutCompat footerLayout,
         AppCompatTextView statusText, Switch enableSwitch, NestedScrollView scrollView, Button saveButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.titleText = titleText;
      this.nameInput = nameInput;
      this.nameLayout = nameLayout;
      this.descriptionInput = descriptionInput;
      this.descriptionLayout = descriptionLayout;
      this.categoryList = categoryList;
      this.optionsLayout = optionsLayout;
      this.emptyText = emptyText;
      this.footerLayout = footerLayout;
      this.statusText = statusText;
      this.enableSwitch = enableSwitch;
      this.scrollView = scrollView;
      this.saveButton = saveButton;
   }

   public abstract void setSeller(@Nullable final SellerSettingsState seller);

   public abstract void setCategory(@Nullable final DropdownItem category);

   public abstract void setLoading(@Nullable final Boolean loading);
}
