/*
 * Binds the review form. Setters store a variable, set a dirty bit and request a rebind, and
 * executeBindings later pushes the variables into the views. Six inverse listeners are wired on
 * the first full rebind. They copy each edited text or rating back into the current SellerReview,
 * so the model follows the user's input without a rebind. Both buttons reach onClick through
 * BindingClickListener with source ids 1 and 2. Id 1 closes the form; id 2 checks three text
 * fields and submits only when all pass. The constructor ends with invalidateAll, so the first
 * pass binds everything.
 */
package app.seller.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mbillshop.android.R;

import app.common.BindingAdapters;
import app.common.FormHelpers;
import app.seller.binding.callback.BindingClickListener;
import app.seller.drawer.ReviewFormFragment;
import app.seller.handlers.ReviewSubmitter;
import app.seller.model.SellerReview;
import kotlin.text.StringsKt;

/**
 * Binds the fields of SellerReview to the form views in both directions and routes both buttons
 * through onClick by source id. Dirty bits: 0x1 means the review changed, 0x2 loading changed, 0x8
 * the review state changed, and 0x10 a full rebind. Bits 0x20 and 0x40 record which loading branch
 * was taken.
 */
public class ReviewFormBindingImpl extends ReviewFormBinding implements BindingClickListener.ClickHandler {

   /**
    * Views that have an id but no binding expression, mapped to their slots in the bindings array;
    * slots 10 to 13 follow the tagged views in 0 to 9, which gives the 14 passed to mapBindings.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static
   {
      sViewsWithIds.put(R.id.nickname_til, 10);
      sViewsWithIds.put(R.id.summary_til, 11);
      sViewsWithIds.put(R.id.comment_til, 12);
      sViewsWithIds.put(R.id.layout_save_btn, 13);
   }

   // views
   @NonNull
   public final RatingBar commentRating;

   /**
    * Views bound only in this class, taken from fixed slots in the private constructor:
    * ratingSubmitButton 1, commentRating 2, summaryRating 4, nicknameField 5, commentField 6,
    * progressBar 9.
    */
   @NonNull
   public final TextInputEditText commentField;

   @NonNull
   public final TextInputEditText nicknameField;

   @NonNull
   public final AppCompatImageView ratingSubmitButton;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final RatingBar summaryRating;

   // variables
   public long mDirtyFlags = -1L;

   // listeners
   @NonNull
   public final View.OnClickListener saveClickListener;

   /**
    * Both listeners forward to onClick with their source id: id 1 goes on ratingSubmitButton and
    * id 2 on submitButton, both attached during the full rebind.
    */
   @NonNull
   public final View.OnClickListener submitClickListener;

   /**
    * mapBindings walks the root's view tree into a 14-slot array, which the private constructor
    * then casts slot by slot.
    */
   public ReviewFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
   }

   /**
    * The local field count of 1 gives one observable slot, index 0, which setReview uses for the
    * review. Each cast depends on the slot holding that view type; a mismatch fails here with
    * ClassCastException.
    */
   private ReviewFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[0], (TextInputEditText) bindings[7], (TextInputLayout) bindings[12],
         (LinearLayoutCompat) bindings[13], (TextInputLayout) bindings[10],
         (RatingBar) bindings[3], (Button) bindings[8],
         (TextInputLayout) bindings[11]);
      // Clearing each tag removes the marker mapBindings used to find the view.
      container.setTag(null);
      phoneInput.setTag(null);
      ratingSubmitButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
      ratingSubmitButton.setTag(null);
      commentRating = (android.widget.RatingBar) bindings[2];
      commentRating.setTag(null);
      summaryRating = (android.widget.RatingBar) bindings[4];
      summaryRating.setTag(null);
      nicknameField = (com.google.android.material.textfield.TextInputEditText) bindings[5];
      nicknameField.setTag(null);
      commentField = (com.google.android.material.textfield.TextInputEditText) bindings[6];
      commentField.setTag(null);
      progressBar = (android.widget.ProgressBar) bindings[9];
      progressBar.setTag(null);
      ratingBar.setTag(null);
      submitButton.setTag(null);
      // Stores this binding on the root so it can be looked up from the view later.
      setRootTag(root);
      // listeners
      saveClickListener = new BindingClickListener(this, 1);
      submitClickListener = new BindingClickListener(this, 2);
      // Schedules the first full bind; until it runs, the initial -1L in mDirtyFlags already makes
      // hasPendingBindings report true.
      invalidateAll();
   }

   /**
    * Assigns 0x10 rather than ORing it in. Every mask in executeBindings (0x12, 0x11, 0x10)
    * contains that bit, so this one bit rebinds everything and any older partial bits add nothing.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 16L;
      }
      requestRebind();
   }

   /**
    * Reads the flags under the same lock the setters use; any nonzero value counts as pending,
    * including -1 before the first bind.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Routes a variable id to its typed setter and returns false for any other id, so the caller
    * can tell the variable was not taken; a value of the wrong type fails with ClassCastException
    * in the cast.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (30 == variableId) {
         setReviewState((app.seller.handlers.ReviewSubmitter) variable);
      }
      else if (51 == variableId) {
         setLoading((java.lang.Boolean) variable);
      }
      else if (14 == variableId) {
         setReview((app.seller.model.SellerReview) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   /**
    * Bit 0x8 is outside every mask tested in executeBindings, so the pass it triggers changes no
    * view; onClick reads mReviewState directly when a button is clicked.
    */
   @Override
   public void setReviewState(@Nullable app.seller.handlers.ReviewSubmitter ReviewSubmitterState) {
      this.mReviewState = ReviewSubmitterState;
      synchronized(this) {
         mDirtyFlags |= 8L;
      }
      notifyPropertyChanged(30);
      super.requestRebind();
   }
   /**
    * Bit 0x2 is picked up by the 0x12 mask, which refreshes the progress bar and the submit
    * button.
    */
   @Override
   public void setLoading(@Nullable java.lang.Boolean Loading) {
      this.mLoading = Loading;
      synchronized(this) {
         mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(51);
      super.requestRebind();
   }
   /**
    * updateRegistration(0, ...) moves the observer in slot 0 from the old review to the new one,
    * so the new review's notifications reach onFieldChange. Bit 0x1 selects the value-filling
    * block (mask 0x11).
    */
   @Override
   public void setReview(@Nullable app.seller.model.SellerReview Review) {
      updateRegistration(0, Review);
      this.mReview = Review;
      synchronized(this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
   }

   /**
    * Local field 0 is the review registered by setReview; returning true makes the base class
    * schedule a rebind, false leaves the views alone.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            return onChangeReview((app.seller.model.SellerReview) object, fieldId);
      }
      return false;
   }
   /**
    * Any other field id returns false and sets no bit, so no rebind follows from it.
    */
   private boolean onChangeReview(app.seller.model.SellerReview Review, int fieldId) {
      // field id 0 stands for a change of the whole review
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   /**
    * Copies and clears the dirty bits under the lock, then works from the local copy, so a setter
    * called during binding sets fresh bits and schedules another pass instead of being lost.
    */
   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      // These defaults are what the views receive when a variable is null: false for loading, null
      // texts and 0 ratings.
      boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
      java.lang.String reviewComment = null;
      int reviewThirdRating = 0;
      java.lang.String reviewSummary = null;
      int reviewFirstRating = 0;
      int reviewSecondRating = 0;
      java.lang.String reviewNickname = null;
      java.lang.Boolean loading = mLoading;
      int androidxDatabindingViewDataBindingSafeUnboxLoadingInt0inVISIBLEGONE = 0;
      app.seller.model.SellerReview review = mReview;
      boolean submitButtonEnabled = false;

      // Runs for a loading change or a full rebind; safeUnbox turns a null mLoading into false.
      // Example: loading true gives visibility 0 (View.VISIBLE) and a disabled submit button,
      // while null or false gives 8 (View.GONE) and an enabled one.
      if ((dirtyFlags & 0x12L) != 0) {


         androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
         if((dirtyFlags & 0x12L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                  dirtyFlags |= 0x40L;
            }
            else {
                  dirtyFlags |= 0x20L;
            }
         }
         submitButtonEnabled = !androidxDatabindingViewDataBindingSafeUnboxLoading;
         androidxDatabindingViewDataBindingSafeUnboxLoadingInt0inVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxLoading ? 0 : 8;
      }
      // Reads all six review fields together. With a null review the defaults stay, so the texts
      // are cleared and every rating is set to 0.
      if ((dirtyFlags & 0x11L) != 0) {



            if (review != null) {
               // read review.phone
               reviewComment = review.phone;
               // read review.status
               reviewFirstRating = review.status;
               // read review.type
               reviewSecondRating = review.type;
               // read review.name
               reviewNickname = review.name;
               // read review.email
               reviewSummary = review.email;
               // read review.priority
               reviewThirdRating = review.priority;
            }

      }
      // Runs only on a full rebind. It sets the background and attaches the click listeners, text
      // watchers and rating listeners once, so later partial binds do not register them again. The
      // watchers and rating listeners call the inverse listeners below.
      if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.applyBackground(this.container, FormHelpers.DEFAULT_BACKGROUND);
            this.ratingSubmitButton.setOnClickListener(this.saveClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.commentRating, (android.widget.RatingBar.OnRatingBarChangeListener)null, commentRatingandroidRatingAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.summaryRating, (android.widget.RatingBar.OnRatingBarChangeListener)null, summaryRatingandroidRatingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentFieldandroidTextAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, (android.widget.RatingBar.OnRatingBarChangeListener)null, ratingBarandroidRatingAttrChanged);
            this.submitButton.setOnClickListener(this.submitClickListener);
      }
      // Pushes the review into the views: phone to phoneInput, email to commentField, name to
      // nicknameField, status to commentRating, priority to summaryRating and type to ratingBar.
      // Each inverse listener below reverses one of these pairs.
      if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, reviewComment);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.commentRating, reviewFirstRating);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.summaryRating, reviewThirdRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameField, reviewNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentField, reviewSummary);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, reviewSecondRating);
      }
      // This mask must match the one at the top; otherwise these lines could run with the
      // untouched defaults, visibility 0 and enabled false.
      if ((dirtyFlags & 0x12L) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingInt0inVISIBLEGONE);
            this.submitButton.setEnabled(submitButtonEnabled);
      }
   }
   // callback impls
   @Override
   public final void onClick(int sourceId, View view) {
      // Source ids come from the two BindingClickListener instances made in the constructor; an
      // unknown id does nothing.
      switch(sourceId) {
         case 1: {
            // reviewState
            app.seller.handlers.ReviewSubmitter ReviewSubmitterState = mReviewState;
            // With no ReviewSubmitter set yet, the click is ignored and the form stays open.
            if (ReviewSubmitterState != null) {
                  // close the review form
                  ReviewSubmitterState.getFragment().dismiss();
            }
            break;
         }
         case 2: {
            // reviewState
            app.seller.handlers.ReviewSubmitter ReviewSubmitterState = mReviewState;
            // review
            app.seller.model.SellerReview review = mReview;
            // Checking and submitting both need a ReviewSubmitter; the fragment it returns
            // supplies the strings, the context and the binding whose layouts show the errors.
            if (ReviewSubmitterState != null) {
                  ReviewFormFragment fragment = ReviewSubmitterState.getFragment();
                  // every required field is checked, so all errors are shown at once
                  boolean isValid = true;
                  // review.phone is checked here and its error is reported on commentLayout; the
                  // message is the two strings joined by a space.
                  if (StringsKt.isBlank(review.phone)) {
                     TextInputLayout commentTil = fragment.getBinding().commentLayout;
                     commentTil.setError(new StringBuilder()
                           .append(fragment.getString(R.string.comment)).append(" ")
                           .append(fragment.getString(R.string.is_required)).toString());
                     FormHelpers.Companion companion = FormHelpers.Companion;
                     Context context = fragment.getContext();
                     // A fragment that is not attached has no context. In that case this throws,
                     // which also skips the remaining checks and the submit.
                     if (context == null) {
                        throw new NullPointerException();
                     }
                     TextInputLayout errorTil = fragment.getBinding().commentLayout;
                     companion.highlightError(context, errorTil);
                     // Focus moves to each failing layout in turn, so it ends on the last one that
                     // failed: if all three fields are blank, the nickname layout keeps focus.
                     fragment.getBinding().commentLayout.requestFocus();
                     isValid = false;
                  } else {
                     // For a filled field, both calls clear any message left over from an earlier
                     // failed attempt.
                     TextInputLayout commentTil = fragment.getBinding().commentLayout;
                     commentTil.setErrorEnabled(false);
                     TextInputLayout errorTil = fragment.getBinding().commentLayout;
                     errorTil.setError(null);
                  }
                  // review.email is reported on summaryLayout, in the same pattern as the check
                  // above.
                  if (StringsKt.isBlank(review.email)) {
                     TextInputLayout summaryTil = fragment.getBinding().summaryLayout;
                     summaryTil.setError(new StringBuilder()
                           .append(fragment.getString(R.string.summary)).append(" ")
                           .append(fragment.getString(R.string.is_required)).toString());
                     FormHelpers.Companion companion = FormHelpers.Companion;
                     Context context = fragment.getContext();
                     if (context == null) {
                        throw new NullPointerException();
                     }
                     TextInputLayout errorTil = fragment.getBinding().summaryLayout;
                     companion.highlightError(context, errorTil);
                     fragment.getBinding().summaryLayout.requestFocus();
                     isValid = false;
                  } else {
                     TextInputLayout summaryTil = fragment.getBinding().summaryLayout;
                     summaryTil.setErrorEnabled(false);
                     TextInputLayout errorTil = fragment.getBinding().summaryLayout;
                     errorTil.setError(null);
                  }
                  // review.name is checked last, so when it fails its layout is the one left
                  // focused.
                  if (StringsKt.isBlank(review.name)) {
                     TextInputLayout nicknameTil = fragment.getBinding().nicknameLayout;
                     nicknameTil.setError(new StringBuilder()
                           .append(fragment.getString(R.string.nickname)).append(" ")
                           .append(fragment.getString(R.string.is_required)).toString());
                     FormHelpers.Companion companion = FormHelpers.Companion;
                     Context context = fragment.getContext();
                     if (context == null) {
                        throw new NullPointerException();
                     }
                     TextInputLayout errorTil = fragment.getBinding().nicknameLayout;
                     companion.highlightError(context, errorTil);
                     fragment.getBinding().nicknameLayout.requestFocus();
                     isValid = false;
                  } else {
                     TextInputLayout nicknameTil = fragment.getBinding().nicknameLayout;
                     nicknameTil.setErrorEnabled(false);
                     TextInputLayout errorTil = fragment.getBinding().nicknameLayout;
                     errorTil.setError(null);
                  }
                  // Submits only when none of the three checks failed, hiding the keyboard first
                  // through the clicked view. Example: phone filled, email blank and name filled
                  // sets one error and sends nothing.
                  if (isValid) {
                     FormHelpers.Companion.hideKeyboard(view);
                     ReviewSubmitterState.submitReview(review);
                  }
            }
            break;
         }
      }
   }
      /**
       * Copies the text of phoneInput into mReview.phone on every change. With no review set,
       * the edit is not stored anywhere.
       */
      public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
         // The stored value sets no dirty bit, so typing does not trigger a rebind of the form.
         @Override
         public void onChange() {
            // Inverse of mReview.phone
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringPhoneInput = null;
            // mReview != null
            boolean mReviewJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput)
            androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringPhoneInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);


            // mReview != null
            mReviewJavaLangObjectNull = (mReview) != (null);
            if (mReviewJavaLangObjectNull) {
                  mReview.phone = androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringPhoneInput;
            }
         }
      };
      /**
       * Copies commentRating into mReview.status. The float is cast to int, which drops the
       * fraction, so a rating of 3.5 is stored as 3; nothing is stored while mReview is null.
       */
      public androidx.databinding.InverseBindingListener commentRatingandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            // Inverse of mReview.status
            // commentRating.getRating()
            float androidxDatabindingAdaptersRatingBarBindingAdapterGetRatingCommentRating = 0f;
            // mReview != null
            boolean mReviewJavaLangObjectNull = false;
            // commentRating.getRating()
            androidxDatabindingAdaptersRatingBarBindingAdapterGetRatingCommentRating = commentRating.getRating();


            // mReview != null
            mReviewJavaLangObjectNull = (mReview) != (null);
            if (mReviewJavaLangObjectNull) {
                  mReview.status = (int) androidxDatabindingAdaptersRatingBarBindingAdapterGetRatingCommentRating;
            }
         }
      };
      /**
       * Writes summaryRating back to mReview.priority with the same truncation: 4.5 becomes 4. The
       * view is read only after the null check, which leaves the stored result unchanged.
       */
      public androidx.databinding.InverseBindingListener summaryRatingandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            // Inverse of mReview.priority
            // mReview != null
            boolean mReviewJavaLangObjectNull = false;
            // summaryRating.getRating()
            float androidxDatabindingAdaptersRatingBarBindingAdapterGetRatingSummaryRating = 0f;


            // mReview != null
            mReviewJavaLangObjectNull = (mReview) != (null);
            if (mReviewJavaLangObjectNull) {

                  // summaryRating.getRating()
                  androidxDatabindingAdaptersRatingBarBindingAdapterGetRatingSummaryRating = summaryRating.getRating();

                  mReview.priority = (int) androidxDatabindingAdaptersRatingBarBindingAdapterGetRatingSummaryRating;
            }
         }
      };
      /**
       * Writes nicknameField's text into mReview.name when a review is set; this is the value the
       * nickname check in onClick reads.
       */
      public androidx.databinding.InverseBindingListener nicknameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            // Inverse of mReview.name
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameField)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringNicknameField = null;
            // mReview != null
            boolean mReviewJavaLangObjectNull = false;


            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameField)
            androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringNicknameField = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameField);
            // mReview != null
            mReviewJavaLangObjectNull = (mReview) != (null);
            if (mReviewJavaLangObjectNull) {




                  mReview.name = androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringNicknameField;
            }
         }
      };
      /**
       * Writes commentField's text into mReview.email, which onClick checks and reports on
       * summaryLayout.
       */
      public androidx.databinding.InverseBindingListener commentFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            // Inverse of mReview.email
            // mReview != null
            boolean mReviewJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentField)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringCommentField = null;


            // mReview != null
            mReviewJavaLangObjectNull = (mReview) != (null);
            if (mReviewJavaLangObjectNull) {

                  // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentField)
                  androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringCommentField = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentField);

                  mReview.email = androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringCommentField;
            }
         }
      };
      /**
       * Writes ratingBar back to mReview.type; a rating of 2.5 is stored as 2.
       */
      public androidx.databinding.InverseBindingListener ratingBarandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            // Inverse of mReview.type
            // mReview != null
            boolean mReviewJavaLangObjectNull = false;
            // ratingBar.getRating()
            float androidxDatabindingAdaptersRatingBarBindingAdapterGetRatingRatingBar = 0f;
            // ratingBar.getRating()
            androidxDatabindingAdaptersRatingBarBindingAdapterGetRatingRatingBar = ratingBar.getRating();


            // mReview != null
            mReviewJavaLangObjectNull = (mReview) != (null);
            if (mReviewJavaLangObjectNull) {
                  mReview.type = (int) androidxDatabindingAdaptersRatingBarBindingAdapterGetRatingRatingBar;
            }
         }
      };
}
