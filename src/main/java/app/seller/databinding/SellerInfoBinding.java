/*
 * Binds a product's seller details into a row of text views and routes their clicks to a seller
 * handler. setProduct registers the product as an observable and sets a dirty bit; executeBindings
 * later reads the seller info, writes the shop title, location, rating and review, and hides views
 * whose data is missing. Four click callbacks are created once and attached on the first full
 * rebind, and they report to onClick with ids 1 to 4. mDirtyFlags is shared between the setters
 * and executeBindings and is guarded by synchronizing on this.
 */
package app.seller.databinding;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.BindingAdapters;
import app.seller.binding.callback.BindingClickListener;
import app.seller.handlers.SellerContactHandler;

import com.lorvilia.mobikulmp.activities.ContactSellerActivity;
import com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended;
import com.lorvilia.mobikulmp.models.sellerinfo.SellerInfo;

/**
 * mProduct and mHandler are inherited rather than declared here. Implementing ClickHandler lets
 * each BindingClickListener forward its view's click to onClick along with the id it was built
 * with.
 */
public class SellerInfoBinding extends SellerInfoBindingBase implements BindingClickListener.ClickHandler {

    /**
     * Bit 0x1 marks a changed product, 0x2 a changed handler and 0x4 a full rebind that also
     * attaches listeners; the starting value of -1 sets every bit until invalidateAll narrows it
     * to 4.
     */
    public long mDirtyFlags = -1L;

    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Mapped from bindings[1], this view shows the shop title, is hidden when the title is empty,
     * and reports its clicks as id 1.
     */
    public final androidx.appcompat.widget.AppCompatTextView bindingBadgeCount;
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Each callback pairs with one view in executeBindings: 13 (id 1) with the shop title, 14 (id
     * 2) with location, 15 (id 3) with rating, and 16 (id 4) with the contact view.
     */
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback14;
    public final android.view.View.OnClickListener mCallback15;
    public final android.view.View.OnClickListener mCallback13;

    public SellerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of 1 reserves observer slot 0, which setProduct fills with the
        // product.
        super(bindingComponent, root, 1);
        // The array index decides which view each field gets, not the field name; for example,
        // bindings[1] is the shop title view and bindings[5] is the contact view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.bindingBadgeCount = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.bindingBadgeCount.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding on the root view
        // return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback16 = new BindingClickListener(this, 4);
        mCallback14 = new BindingClickListener(this, 2);
        mCallback15 = new BindingClickListener(this, 3);
        mCallback13 = new BindingClickListener(this, 1);
        // invalidateAll runs last, so all four callbacks already exist when the scheduled rebind
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing: the value 4 passes both the listener check (& 4) and
            // the text check (& 0x5), so earlier product or handler bits do not need to be kept.
            mDirtyFlags = 4;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the product registered by setProduct, is observed here; changes reported
        // for any other slot cause no rebind.
        if (localFieldId != 0) {
            return false;
        }
        ProductDetailsPageModelExtended product = (ProductDetailsPageModelExtended) object;
        // Field id 0 reports a change to the whole product. Only that id sets bit 0x1 and returns
        // true, which makes the library request a rebind; changes to single properties return
        // false and leave the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one synchronized block, so a setter running during
        // this pass sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // product
        ProductDetailsPageModelExtended product = mProduct;
        String productSellerInfoShoptitle = null;
        String productSellerInfoLocation = null;
        String productSellerInfoSellerAverageRating = null;
        String productSellerInfoReviewDescription = null;
        // These VISIBLE defaults are never applied on their own: when the 0x5 branch is skipped,
        // the block that sets visibility is skipped too.
        int shopTitleVisibility = View.VISIBLE;
        int locationVisibility = View.VISIBLE;
        int ratingVisibility = View.VISIBLE;
        int reviewVisibility = View.VISIBLE;
        int contactVisibility = View.VISIBLE;

        // Worked cases: after setProduct alone dirtyFlags is 1, and 1 & 0x5 is 1, so texts
        // refresh, while 1 & 4 is 0, so the listeners stay as they are. After setHandler alone the
        // value is 2, which matches neither mask.
        if ((dirtyFlags & 0x5L) != 0) {
            SellerInfo productSellerInfo = null;
            String productSellerInfoSellerId = null;
            // With no product or no sellerInfo every string stays null. Title, location, rating,
            // review and contact are then hidden.
            if (product != null) {
                productSellerInfo = product.getSellerInfo();
            }
            if (productSellerInfo != null) {
                productSellerInfoSellerId = productSellerInfo.getSellerId();
                productSellerInfoShoptitle = productSellerInfo.getShoptitle();
                productSellerInfoLocation = productSellerInfo.getLocation();
                productSellerInfoSellerAverageRating = productSellerInfo.getSellerAverageRating();
                productSellerInfoReviewDescription = productSellerInfo.getReviewDescription();
            }
            // These checks compare strings. A seller id of "0" or none hides the contact view. A
            // rating of "0" or null hides both the rating and the review, e.g. rating "0" with review
            // "Good" shows neither.
            boolean sellerIdZero = productSellerInfoSellerId == null || productSellerInfoSellerId.equals("0");
            boolean shopTitleEmpty = productSellerInfoShoptitle == null || productSellerInfoShoptitle.isEmpty();
            boolean locationEmpty = productSellerInfoLocation == null || productSellerInfoLocation.isEmpty();
            boolean ratingEmpty = productSellerInfoSellerAverageRating == null
                    || productSellerInfoSellerAverageRating.equals("0");
            boolean reviewEmpty = productSellerInfoReviewDescription == null
                    || productSellerInfoReviewDescription.isEmpty();

            // GONE removes an empty view from the layout instead of leaving a blank gap where it
            // was.
            shopTitleVisibility = shopTitleEmpty ? View.GONE : View.VISIBLE;
            locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
            ratingVisibility = ratingEmpty ? View.GONE : View.VISIBLE;
            // the review is only shown together with a rating
            reviewVisibility = (reviewEmpty || ratingEmpty) ? View.GONE : View.VISIBLE;
            contactVisibility = sellerIdZero ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on a full rebind (bit 4), which the constructor triggers
        // once; later product changes leave them in place.
        if ((dirtyFlags & 4) != 0) {
            this.bindingBadgeCount.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.bindingBadgeCount, productSellerInfoShoptitle);
            this.bindingBadgeCount.setVisibility(shopTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, productSellerInfoLocation);
            this.mboundView2.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, productSellerInfoSellerAverageRating);
            this.mboundView3.setVisibility(ratingVisibility);
            // setRating receives the same rating string right after setText and setVisibility, so
            // whatever it does to this view happens last.
            BindingAdapters.setRating(this.mboundView3, productSellerInfoSellerAverageRating);
            TextViewBindingAdapter.setText(this.mboundView4, productSellerInfoReviewDescription);
            this.mboundView4.setVisibility(reviewVisibility);
            // The contact view gets no text here, only its visibility, which depends on the seller
            // id.
            this.mboundView5.setVisibility(contactVisibility);
        }
    }

    @Override
    public void setHandler(app.seller.handlers.SellerContactHandler handler) {
        // onClick reads mHandler at the moment of each click, so a newly set handler applies to
        // the next click even before any rebind.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setProduct(com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended product) {
        // updateRegistration moves slot 0's observer from the previous product to this one, and
        // only drops the old one when product is null. It runs before mProduct is replaced, so
        // later changes to the new product reach onFieldChange.
        updateRegistration(0, product);
        this.mProduct = product;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh texts and visibility (0x1 & 0x5 is nonzero) but
            // leaves the listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId, android.view.View v) {
        // The ids match the callbacks built in the constructor: ids 1 to 3 come from the shop
        // title, location and rating views, and id 4 from the contact view.
        switch(sourceId) {
            case 4: {
                // handler (_viewModel)
                SellerContactHandler _viewModel = mHandler;
                // product (_localProduct)
                ProductDetailsPageModelExtended _localProduct = mProduct;
                // _viewModel != null
                boolean _viewModelJavaLangObjectNull = false;
                // _localProduct != null
                boolean _localProductJavaLangObjectNull = false;
                // _localProduct.sellerInfo != null
                boolean _localProductSellerInfoJavaLangObjectNull = false;
                // _localProduct.sellerInfo
                SellerInfo _localProductSellerInfo = null;
                // _localProduct.sellerInfo.sellerId
                String _localProductSellerInfoSellerId = null;
                // _localProduct.id
                String _localProductId = null;

                // The handler and product are read at click time; if either is null, or the
                // product has no seller info, the click does nothing.
                _viewModelJavaLangObjectNull = (_viewModel) != (null);
                _localProductJavaLangObjectNull = (_localProduct) != (null);
                if (_viewModelJavaLangObjectNull && _localProductJavaLangObjectNull) {
                    _localProductSellerInfo = _localProduct.getSellerInfo();
                    _localProductSellerInfoJavaLangObjectNull = (_localProductSellerInfo) != (null);
                    if (_localProductSellerInfoJavaLangObjectNull) {
                        _localProductSellerInfoSellerId = _localProductSellerInfo.getSellerId();
                        _localProductId = _localProduct.getId();
                        Intent intent = new Intent(_viewModel.context, ContactSellerActivity.class);
                        // The contact view is hidden when the seller id is null or "0", so a click
                        // here normally carries an id. parseInt turns "12" into 12 and throws
                        // NumberFormatException on text that is not a whole number. The product id
                        // is passed on unchanged as a string.
                        intent.putExtra("sellerId", Integer.parseInt(_localProductSellerInfoSellerId));
                        intent.putExtra("productId", _localProductId);
                        _viewModel.context.startActivity(intent);
                    }
                }
                break;
            }
            case 2: {
                {
                    // handler
                    SellerContactHandler Handler = mHandler;
                    // product
                    com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended product = mProduct;
                    // handler != null
                    boolean HandlerJavaLangObjectNull = false;
                    // product != null
                    boolean productJavaLangObjectNull = false;
                    // product.sellerInfo != null
                    boolean productSellerInfoJavaLangObjectNull = false;
                    // product.sellerInfo.shoptitle
                    java.lang.String productSellerInfoShoptitle = null;
                    // product.sellerInfo
                    com.lorvilia.mobikulmp.models.sellerinfo.SellerInfo productSellerInfo = null;
                    // product.sellerInfo.sellerId
                    java.lang.String productSellerInfoSellerId = null;

                    // Nothing happens unless the handler, the product and its seller info are all
                    // non-null; the seller id and shop title are passed on as strings, and either
                    // may itself be null.
                    HandlerJavaLangObjectNull = (Handler) != (null);
                    if (HandlerJavaLangObjectNull) {


                        productJavaLangObjectNull = (product) != (null);
                        if (productJavaLangObjectNull) {

                            productSellerInfo = product.getSellerInfo();

                            productSellerInfoJavaLangObjectNull = (productSellerInfo) != (null);

                            if (productSellerInfoJavaLangObjectNull) {

                                productSellerInfoSellerId = productSellerInfo.getSellerId();
                                productSellerInfoShoptitle = productSellerInfo.getShoptitle();

                                Handler.openSellerShop(productSellerInfoSellerId, productSellerInfoShoptitle);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                {
                    // handler
                    SellerContactHandler Handler = mHandler;
                    // product
                    com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended product = mProduct;
                    // handler != null
                    boolean HandlerJavaLangObjectNull = false;
                    // product != null
                    boolean productJavaLangObjectNull = false;
                    // product.sellerInfo != null
                    boolean productSellerInfoJavaLangObjectNull = false;
                    // product.sellerInfo.shoptitle
                    java.lang.String productSellerInfoShoptitle = null;
                    // product.sellerInfo
                    com.lorvilia.mobikulmp.models.sellerinfo.SellerInfo productSellerInfo = null;
                    // product.sellerInfo.sellerId
                    java.lang.String productSellerInfoSellerId = null;

                    // A click on the rating view opens the same shop as the location and shop
                    // title views, behind the same null checks.
                    HandlerJavaLangObjectNull = (Handler) != (null);
                    if (HandlerJavaLangObjectNull) {


                        productJavaLangObjectNull = (product) != (null);
                        if (productJavaLangObjectNull) {

                            productSellerInfo = product.getSellerInfo();

                            productSellerInfoJavaLangObjectNull = (productSellerInfo) != (null);

                            if (productSellerInfoJavaLangObjectNull) {

                                productSellerInfoSellerId = productSellerInfo.getSellerId();
                                productSellerInfoShoptitle = productSellerInfo.getShoptitle();

                                Handler.openSellerShop(productSellerInfoSellerId, productSellerInfoShoptitle);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                {
                    // handler
                    SellerContactHandler Handler = mHandler;
                    // product
                    com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended product = mProduct;
                    // handler != null
                    boolean HandlerJavaLangObjectNull = false;
                    // product != null
                    boolean productJavaLangObjectNull = false;
                    // product.sellerInfo != null
                    boolean productSellerInfoJavaLangObjectNull = false;
                    // product.sellerInfo.shoptitle
                    java.lang.String productSellerInfoShoptitle = null;
                    // product.sellerInfo
                    com.lorvilia.mobikulmp.models.sellerinfo.SellerInfo productSellerInfo = null;
                    // product.sellerInfo.sellerId
                    java.lang.String productSellerInfoSellerId = null;

                    // A click on the shop title view reaches openSellerShop through the same
                    // guarded path as ids 2 and 3.
                    HandlerJavaLangObjectNull = (Handler) != (null);
                    if (HandlerJavaLangObjectNull) {


                        productJavaLangObjectNull = (product) != (null);
                        if (productJavaLangObjectNull) {

                            productSellerInfo = product.getSellerInfo();

                            productSellerInfoJavaLangObjectNull = (productSellerInfo) != (null);

                            if (productSellerInfoJavaLangObjectNull) {

                                productSellerInfoSellerId = productSellerInfo.getSellerId();
                                productSellerInfoShoptitle = productSellerInfo.getShoptitle();

                                Handler.openSellerShop(productSellerInfoSellerId, productSellerInfoShoptitle);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
