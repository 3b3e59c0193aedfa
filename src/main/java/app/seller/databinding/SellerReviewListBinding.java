/*
 * Concrete binding for the seller review list screen. Setters record the review data, loading flag
 * or view model, mark a dirty bit and request a rebind; executeBindings then sets the results
 * count text and the visibility of the card, list, empty text and progress bar, and attaches the
 * write-review click listener. Review data is also observed through local slot 0, so its own
 * change notifications mark it dirty. Clicking the button shows a toast for a logged-out user and
 * otherwise opens the review form dialog.
 */
package app.seller.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mbillshop.android.R;
import com.lorvilia.mobikulmp.models.seller.SellerReviewList;
import com.lorvilia.mobikulmp.models.seller.SellerReviewListData;

import java.util.ArrayList;

import app.common.helpers.prefs.ApiParams;
import app.seller.binding.callback.BindingClickListener;
import app.seller.drawer.ReviewFormFragment;
import app.seller.handlers.ReviewViewModel;

public class SellerReviewListBinding extends ReviewListBindingBase implements BindingClickListener.ClickHandler {
    /**
     * Dirty bits: 1 review data, 2 loading flag, 4 view model, 8 full invalidation. Every check in
     * executeBindings includes bit 8, so a full invalidation refreshes all views.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView resultsText;
    public final ProgressBar progressBar;
    public final FloatingActionButton writeReviewButton;
    public final AppCompatTextView emptyText;

    public final View.OnClickListener writeReviewListener;

    public SellerReviewListBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots are mapped: 0 root, 1 card, 2 results text, 3 list, 4 progress bar, 5
        // write-review button, 6 empty text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private SellerReviewListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot, used for the review data registered in setReviewData.
        super(bindingComponent, view, 1, (MaterialCardView) bindings[1], (RecyclerView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        resultsText = (AppCompatTextView) bindings[2];
        resultsText.setTag(null);
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        writeReviewButton = (FloatingActionButton) bindings[5];
        writeReviewButton.setTag(null);
        emptyText = (AppCompatTextView) bindings[6];
        emptyText.setTag(null);
        this.cardView.setTag(null);
        this.reviewsList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.writeReviewListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Without a view model the click does nothing; the login check and the fragment arguments
        // all come from it.
        ReviewViewModel reviewViewModel = this.mViewModel;
        if (reviewViewModel != null) {
            if (!ApiParams.isLoggedIn(reviewViewModel.activity)) {
                Toast.makeText(reviewViewModel.activity, R.string.please_login_to_write_reviews, Toast.LENGTH_SHORT).show();
            } else {
                // The fragment is shown with its simple class name as the tag.
                ReviewFormFragment.newInstance(reviewViewModel.sellerId, reviewViewModel.shopUrl)
                        .show(reviewViewModel.activity.getSupportFragmentManager(), ReviewFormFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isLoading = this.mIsLoading;
        SellerReviewListData reviewData = this.mReviewData;
        // 0xa is bits 2 and 8: the progress bar is refreshed on a loading change or a full
        // invalidation.
        long loadingFlags = dirtyFlags & 0xaL;
        int emptyTextVisibility = View.VISIBLE;
        int progressVisibility;
        if (loadingFlags != 0L) {
            // safeUnbox turns a null flag into false, so an unset loading flag hides the progress
            // bar.
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 128L : 64L;
            }
            if (!loading) {
                progressVisibility = View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
        } else {
            // This default is never applied, because the progress bar is only written under the
            // same 0xa mask.
            progressVisibility = View.VISIBLE;
        }
        long dataFlags = dirtyFlags & 9L;
        ArrayList<SellerReviewList> reviewList = null;
        String resultsCount = null;
        int cardVisibility;
        int listVisibility;
        if (dataFlags != 0L) {
            int totalCount;
            // Null data counts as zero results and an empty list.
            if (reviewData != null) {
                reviewList = reviewData.getReviewList();
                totalCount = reviewData.getTotalCount();
            } else {
                totalCount = 0;
            }
            int reviewCount = reviewList != null ? reviewList.size() : 0;
            Resources resources = resultsText.getResources();
            resultsCount = resources.getString(R.string.x_results_found, Integer.valueOf(totalCount));
            // The card depends on the total count while the list and empty text depend on the list
            // size: with a total of 5 and an empty list, the card shows, the list is gone and the
            // empty text is visible.
            boolean noResults = totalCount == 0;
            if (dataFlags != 0L) {
                dirtyFlags |= noResults ? 512L : 256L;
            }
            boolean emptyList = reviewCount == 0;
            cardVisibility = noResults ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 9L) != 0L) {
                if (emptyList) {
                    dirtyFlags = dirtyFlags | 0x20L | 2048L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 1024L;
                }
            }
            listVisibility = emptyList ? View.GONE : View.VISIBLE;
            emptyTextVisibility = emptyList ? View.VISIBLE : View.GONE;
        } else {
            // Like the default above, these are not applied, since the views are written only when
            // bit 1 or 8 is set.
            cardVisibility = View.VISIBLE;
            listVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(resultsText, resultsCount);
            emptyText.setVisibility(emptyTextVisibility);
            this.cardView.setVisibility(cardVisibility);
            this.reviewsList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 8L) != 0L) {
            writeReviewButton.setOnClickListener(this.writeReviewListener);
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
        // Only slot 0, the review data, is observed; fieldId 0 is data binding's all-properties
        // id, so only a whole-object notification marks it dirty and other property ids are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReviewData(SellerReviewListData sellerReviewListData) {
        // Registering slot 0 first moves observation from the previous data object to this one.
        updateRegistration(0, sellerReviewListData);
        this.mReviewData = sellerReviewListData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ReviewViewModel reviewViewModel) {
        this.mViewModel = reviewViewModel;
        synchronized (this) {
            // executeBindings never tests bit 4; the view model is read only when the button is
            // clicked.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
}
