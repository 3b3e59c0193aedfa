/*
 * Binds a form where a seller sets an origin. A location search field and latitude and longitude
 * inputs are all two-way bound to a SellerOriginResponseData, alongside a no-result container, a
 * progress bar and a save button. Setters and property changes on the observed origin set bits in
 * dirtyFlags; executeBindings reads and clears them and updates only the views whose bits are set.
 * Text watchers attached on the first full rebind write edits back into the origin. A save click
 * checks that all three values are non-blank, marking each failing field's layout with an error,
 * and only then shows progress and sends the values to the server.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mbillshop.android.R;
import com.lorvilia.mobikulmp.activities.SellerOriginActivity;
import com.lorvilia.mobikulmp.models.hyperlocal.SellerOriginResponseData;
import com.lorvilia.mobikulmp.network.MpApiDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import app.common.BindingAdapters;
import app.common.FormHelpers;
import app.common.helpers.prefs.ApiParams;
import app.network.ApiClient;
import app.seller.binding.callback.BindingClickListener;
import app.seller.handlers.SellerOriginHandler;
import app.seller.handlers.SellerOriginSaveSubscriber;
import app.common.StringUtils;

/**
 * Binds the seller origin form: address search, latitude, longitude, a no-result container, a save
 * button and a progress bar. Save clicks arrive in onClick with source id 1.
 */
public class SellerOriginBindingImpl
  extends SellerOriginBinding
  implements BindingClickListener.ClickHandler
{
  /**
   * Copies the search field text into the origin's address; when no origin is bound, the edit is
   * kept nowhere.
   */
  public InverseBindingListener addressWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(SellerOriginBindingImpl.this.originSpinner);
      SellerOriginResponseData origin = SellerOriginBindingImpl.this.sellerOrigin;
      if (origin != null) {
        origin.setAddress(text);
      }
    }
  };
  /**
   * Bits: 0x1 whole origin, 0x2 editable flag, 0x4 handler, 0x8 address, 0x10 latitude, 0x20
   * longitude, 0x40 full rebind; 0x80 to 0x400 are set only inside executeBindings.
   */
  public long dirtyFlags;
  /**
   * Same write-back for latitude.
   */
  public InverseBindingListener latitudeWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(SellerOriginBindingImpl.this.latitudeInput);
      SellerOriginResponseData origin = SellerOriginBindingImpl.this.sellerOrigin;
      if (origin != null) {
        origin.setLatitude(text);
      }
    }
  };
  /**
   * Same write-back for longitude.
   */
  public InverseBindingListener longitudeWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(SellerOriginBindingImpl.this.longitudeInput);
      SellerOriginResponseData origin = SellerOriginBindingImpl.this.sellerOrigin;
      if (origin != null) {
        origin.setLongitude(text);
      }
    }
  };
  public final TextInputEditText latitudeInput;
  public final TextInputEditText longitudeInput;
  public final LinearLayoutCompat noResultContainer;
  public final ProgressBar progressBar;
  public final RelativeLayout root;
  public final View.OnClickListener saveClickListener;
  public final AppCompatButton saveOriginButton;
  
  public SellerOriginBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    // Ten slots, all found by binding tags, since no view index map is passed.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
  }
  
  private SellerOriginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // One observable local field, registered by setSellerOrigin; the four views from slots 3, 4, 2
    // and 6 go to the SellerOriginBinding base class.
    super(bindingComponent, view, 1, (AutoCompleteTextView)bindings[3], (TextInputLayout)bindings[4], (TextInputLayout)bindings[2], (TextInputLayout)bindings[6]);
    this.dirtyFlags = -1L;
    this.originSpinner.setTag(null);
    this.addressLayout.setTag(null);
    this.cityLayout.setTag(null);
    this.zipLayout.setTag(null);
    this.root = ((RelativeLayout)bindings[0]);
    this.root.setTag(null);
    this.noResultContainer = ((LinearLayoutCompat)bindings[1]);
    this.noResultContainer.setTag(null);
    this.latitudeInput = ((TextInputEditText)bindings[5]);
    this.latitudeInput.setTag(null);
    this.longitudeInput = ((TextInputEditText)bindings[7]);
    this.longitudeInput.setTag(null);
    this.saveOriginButton = ((AppCompatButton)bindings[8]);
    this.saveOriginButton.setTag(null);
    this.progressBar = ((ProgressBar)bindings[9]);
    this.progressBar.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source id 1 is the only click source, so onClick never tests it.
    this.saveClickListener = new BindingClickListener(this, 1);
    // Overwrites the -1 above with only the full-rebind bit 0x40 and schedules the first pass.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Boolean editable = this.isEditable;
    SellerOriginResponseData sellerOrigin = this.sellerOrigin;
    int containerVisibility = View.VISIBLE;
    // 0x42 is editable (0x2) or full rebind (0x40).
    long editableDirty = l & 0x42;
    int progressVisibility;
    if (editableDirty != 0L)
    {
      boolean editableValue = ViewDataBinding.safeUnbox(editable);
      if (editableDirty != 0L)
      {
        if (editableValue) {
          l |= 0x100;
        } else {
          l |= 0x80;
        }
      }
      // The editable flag drives the progress bar: true shows it, and false or null hides it.
      // onClick sets the flag to TRUE right before saving.
      if (editableValue) {
        progressVisibility = View.VISIBLE;
      } else {
        progressVisibility = View.GONE;
      }
    }
    else
    {
      progressVisibility = View.VISIBLE;
    }
    // 0x79 combines the full-rebind bit with every origin bit: 0x1, 0x8, 0x10, 0x20 and 0x40.
    long dataDirty = l & 0x79;
    String longitude = null;
    String latitude;
    String address;
    if (dataDirty != 0L)
    {
      // Each getter runs only if its own property bit, the whole-origin bit or full rebind is set.
      // Example: a latitude change sets 0x10; 0x10 & 0x51 is nonzero, so latitude is read and
      // rebound, while 0x10 & 0x61 is zero and longitude is left untouched.
      if (((l & 0x61) != 0L) && (sellerOrigin != null)) {
        longitude = sellerOrigin.getLongitude();
      }
      if (((l & 0x51) != 0L) && (sellerOrigin != null)) {
        latitude = sellerOrigin.getLatitude();
      } else {
        latitude = null;
      }
      long containerDirty = l & 0x41;
      if (containerDirty != 0L)
      {
        boolean dataMissing;
        // The no-result container is shown when an origin is bound and hidden when it is null.
        if (sellerOrigin == null) {
          dataMissing = true;
        } else {
          dataMissing = false;
        }
        if (containerDirty != 0L)
        {
          if (dataMissing) {
            l |= 0x400;
          } else {
            l |= 0x200;
          }
        }
        if (dataMissing) {
          containerVisibility = View.GONE;
        } else {
          containerVisibility = View.VISIBLE;
        }
      }
      if (((l & 0x49) != 0L) && (sellerOrigin != null)) {
        address = sellerOrigin.getAddress();
      } else {
        address = null;
      }
    }
    else
    {
      latitude = null;
      address = null;
    }
    // Address text is written only for the address bit, the whole origin or full rebind.
    if ((l & 0x49) != 0L) {
      TextViewBindingAdapter.setText(this.originSpinner, address);
    }
    // Runs only on a full rebind. The layout names do not match their roles: addressLayout holds
    // latitude, cityLayout the location search, zipLayout longitude. onClick relies on the
    // same mapping.
    if ((l & 0x40) != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(this.originSpinner, null, null, null, this.addressWatcher);
      BindingAdapters.setHint(this.addressLayout, this.addressLayout.getResources().getString(R.string.latitude));
      BindingAdapters.setHint(this.cityLayout, this.cityLayout.getResources().getString(R.string.search_your_location));
      BindingAdapters.setHint(this.zipLayout, this.zipLayout.getResources().getString(R.string.longitude));
      TextViewBindingAdapter.setTextWatcher(this.latitudeInput, null, null, null, this.latitudeWatcher);
      TextViewBindingAdapter.setTextWatcher(this.longitudeInput, null, null, null, this.longitudeWatcher);
      this.saveOriginButton.setOnClickListener(this.saveClickListener);
    }
    // Container visibility changes only with the whole origin (0x1) or full rebind.
    if ((l & 0x41) != 0L) {
      this.noResultContainer.setVisibility(containerVisibility);
    }
    if ((l & 0x51) != 0L) {
      TextViewBindingAdapter.setText(this.latitudeInput, latitude);
    }
    if ((l & 0x61) != 0L) {
      TextViewBindingAdapter.setText(this.longitudeInput, longitude);
    }
    // 0x2 alone is enough to update the progress bar; example: setEditable(false) sets 0x2 and
    // hides it.
    if ((l & 0x42) != 0L) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any bit is waiting for executeBindings.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only local field 0, the observed origin, is handled.
    if (localFieldId != 0) {
      return false;
    }
    // Field id 0 marks the whole origin, and ids 1, 47 and 54 mark only the address, latitude or
    // longitude binding. Any other id returns false, and no rebind follows.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
      }
    }
    else if (fieldId == 1)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
      }
    }
    else if (fieldId == 47)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x10;
      }
    }
    else
    {
      if (fieldId != 54) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x20;
      }
    }
    return true;
  }
  
  @Override
  public final void onClick(int sourceId, View view)
  {
    // With no handler the click does nothing; every field is read through the activity's content
    // binding, not through this instance's own fields.
    SellerOriginHandler handler = this.handler;
    boolean allValid = false;
    if (handler != null)
    {
      SellerOriginResponseData addressData = handler.mContext.getContentViewBinding().sellerOrigin;
      String address = addressData.getAddress();
      boolean valid;
      // A blank address puts a "location is required" message on cityLayout, opens the keyboard on
      // it and focuses it.
      if (StringUtils.trimmedLength(address) == 0)
      {
        TextInputLayout locationLayout = handler.mContext.getContentViewBinding().cityLayout;
        locationLayout.setError(new StringBuilder()
            .append(handler.mContext.getString(R.string.location)).append(" ")
            .append(handler.mContext.getString(R.string.is_required)).toString());
        FormHelpers.Companion companion = FormHelpers.Companion;
        SellerOriginActivity activity = handler.mContext;
        TextInputLayout focusLayout = activity.getContentViewBinding().cityLayout;
        companion.showKeyboard(activity, focusLayout);
        handler.mContext.getContentViewBinding().cityLayout.requestFocus();
        valid = false;
      }
      else
      {
        TextInputLayout locationLayout = handler.mContext.getContentViewBinding().cityLayout;
        locationLayout.setErrorEnabled(false);
        TextInputLayout clearedLayout = handler.mContext.getContentViewBinding().cityLayout;
        clearedLayout.setError(null);
        valid = true;
      }
      SellerOriginResponseData latitudeData = handler.mContext.getContentViewBinding().sellerOrigin;
      String latitude = latitudeData.getLatitude();
      if (StringUtils.trimmedLength(latitude) == 0)
      {
        // Each failing field requests focus in turn, so with several blanks the last failing one,
        // in the order location, latitude, longitude, ends up focused.
        TextInputLayout latitudeLayout = handler.mContext.getContentViewBinding().addressLayout;
        latitudeLayout.setError(new StringBuilder()
            .append(handler.mContext.getString(R.string.latitude)).append(" ")
            .append(handler.mContext.getString(R.string.is_required)).toString());
        FormHelpers.Companion companion = FormHelpers.Companion;
        SellerOriginActivity activity = handler.mContext;
        TextInputLayout focusLayout = activity.getContentViewBinding().addressLayout;
        companion.showKeyboard(activity, focusLayout);
        handler.mContext.getContentViewBinding().addressLayout.requestFocus();
        valid = false;
      }
      else
      {
        TextInputLayout latitudeLayout = handler.mContext.getContentViewBinding().addressLayout;
        latitudeLayout.setErrorEnabled(false);
        TextInputLayout clearedLayout = handler.mContext.getContentViewBinding().addressLayout;
        clearedLayout.setError(null);
      }
      SellerOriginResponseData longitudeData = handler.mContext.getContentViewBinding().sellerOrigin;
      String longitude = longitudeData.getLongitude();
      if (StringUtils.trimmedLength(longitude) == 0)
      {
        // A blank longitude leaves valid as it is, but allValid keeps its initial false, so no
        // save follows.
        TextInputLayout longitudeLayout = handler.mContext.getContentViewBinding().zipLayout;
        longitudeLayout.setError(new StringBuilder()
            .append(handler.mContext.getString(R.string.longitude)).append(" ")
            .append(handler.mContext.getString(R.string.is_required)).toString());
        FormHelpers.Companion companion = FormHelpers.Companion;
        SellerOriginActivity activity = handler.mContext;
        TextInputLayout focusLayout = activity.getContentViewBinding().zipLayout;
        companion.showKeyboard(activity, focusLayout);
        handler.mContext.getContentViewBinding().zipLayout.requestFocus();
      }
      else
      {
        TextInputLayout longitudeLayout = handler.mContext.getContentViewBinding().zipLayout;
        longitudeLayout.setErrorEnabled(false);
        TextInputLayout clearedLayout = handler.mContext.getContentViewBinding().zipLayout;
        clearedLayout.setError(null);
        // allValid is set only here, from valid, which is already false if address or latitude
        // failed. Example: address "x", latitude "", longitude "y" gives valid true, then false,
        // then allValid false, so nothing is saved.
        allValid = valid;
      }
      // all three fields are filled in: show progress and save
      if (allValid)
      {
        // Setting editable to TRUE sets bit 0x2, and the next pass shows the progress bar while
        // the request runs.
        handler.mContext.getContentViewBinding().setEditable(Boolean.TRUE);
        SellerOriginActivity activity = handler.mContext;
        SellerOriginResponseData saveData = activity.getContentViewBinding().sellerOrigin;
        Retrofit retrofit = ApiClient.Companion.getRetrofit();
        // Sends store id, customer id, address, latitude and longitude; the request runs on an IO
        // thread, and SellerOriginSaveSubscriber receives the result on the main thread.
        retrofit.create(MpApiDetails.class)
            .saveSellerOriginData(ApiParams.getStoreId(activity), ApiParams.getCustomerId(activity), saveData.getAddress(), saveData.getLatitude(),
            saveData.getLongitude()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(new SellerOriginSaveSubscriber(handler, handler.mContext, true));
      }
    }
  }
  
  @Override
  public void setEditable(Boolean editable)
  {
    this.isEditable = editable;
    synchronized (this)
    {
      // Sets only bit 0x2, so the next pass updates only the progress bar.
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  
  @Override
  public void setHandler(SellerOriginHandler handler)
  {
    this.handler = handler;
    synchronized (this)
    {
      // Bit 0x4 is never tested in executeBindings; the handler is read only when save is clicked.
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  
  @Override
  public void setSellerOrigin(SellerOriginResponseData sellerOrigin)
  {
    // Moves the observer to the new origin first, so its property changes reach onFieldChange and
    // the old origin's no longer do.
    updateRegistration(0, sellerOrigin);
    this.sellerOrigin = sellerOrigin;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
}
