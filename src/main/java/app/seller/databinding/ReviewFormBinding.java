/*
 * Abstract binding for the review form. It keeps the root container, the phone input, one rating
 * bar, the submit button and the three TextInputLayouts that show validation errors, and it
 * declares three variables for a subclass to bind: a ReviewSubmitter, a loading flag and the
 * SellerReview being edited. ReviewFormBindingImpl extends it and adds the remaining views. Its
 * click handler reads layouts named commentLayout, summaryLayout and nicknameLayout from the
 * fragment's binding to set errors and focus.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.handlers.ReviewSubmitter;
import app.seller.model.SellerReview;

public abstract class ReviewFormBinding extends ViewDataBinding {

   @NonNull
   public final LinearLayoutCompat container;

   @NonNull
   public final TextInputEditText phoneInput;

   @NonNull
   public final TextInputLayout commentLayout;

   @NonNull
   public final TextInputLayout nicknameLayout;

   @NonNull
   public final RatingBar ratingBar;

   @NonNull
   public final Button submitButton;

   @NonNull
   public final TextInputLayout summaryLayout;

   /**
    * Variables stay null until their setters run; mLoading is a boxed Boolean, which
    * ReviewFormBindingImpl unboxes with safeUnbox so null counts as false.
    */
   public ReviewSubmitter mReviewState;

   public Boolean mLoading;

   public SellerReview mReview;

   /**
    * Assigns each kept view once into a final field, so the set of views is fixed for the
    * binding's lifetime.
    */
   public ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, TextInputEditText phoneInput,
         TextInputLayout commentLayout, LinearLayoutCompat saveButtonLayout, TextInputLayout nicknameLayout, RatingBar ratingBar, Button submitButton,
         TextInputLayout summaryLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.phoneInput = phoneInput;
      this.commentLayout = commentLayout;
      this.nicknameLayout = nicknameLayout;
      this.ratingBar = ratingBar;
      this.submitButton = submitButton;
      this.summaryLayout = summaryLayout;
   }

   public abstract void setReviewState(@Nullable final ReviewSubmitter reviewState);

   public abstract void setLoading(@Nullable final Boolean loading);

   public abstract void setReview(@Nullable final SellerReview review);
}
