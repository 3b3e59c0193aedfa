/*
 * Binds an order details header: three text views show the order's increment-id label, its date
 * and its status, and a progress bar is shown or hidden. The order is observed as local field 0,
 * so both setOrder and change notifications from the order set bit 0x1. invalidateAll sets 0x4,
 * and executeBindings applies only the views that the set bits cover.
 */
package app.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mbillshop.android.R;
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel;

import app.common.BindingAdapters;

public class OrderDetailsBinding
  extends SellerOrderListBinding
{
  /**
   * Maps the refunds list id to slot 5; slots 0 to 4 are found by binding tags.
   */
  public static final SparseIntArray viewIndexMap;
  /**
   * Bits: 0x1 order, 0x4 full rebind; 0x2 is tested together with 0x4 for the progress bar.
   */
  public long dirtyFlags;
  public final ProgressBar progressBar;
  public final RelativeLayout root;
  public final AppCompatTextView textView57;
  public final AppCompatTextView textView58;
  public final AppCompatTextView textView59;
  
  static
  {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.order_refunds_rv, 5);
  }
  
  public OrderDetailsBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
  }
  
  private OrderDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // One observable local field, slot 0, which setOrder registers; the refunds list comes from
    // slot 5.
    super(bindingComponent, view, 1, (RecyclerView)bindings[5]);
    this.dirtyFlags = -1L;
    this.root = ((RelativeLayout)bindings[0]);
    this.root.setTag(null);
    this.textView57 = ((AppCompatTextView)bindings[1]);
    this.textView57.setTag(null);
    this.textView58 = ((AppCompatTextView)bindings[2]);
    this.textView58.setTag(null);
    this.textView59 = ((AppCompatTextView)bindings[3]);
    this.textView59.setTag(null);
    this.progressBar = ((ProgressBar)bindings[4]);
    this.progressBar.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    SellerOrderDetailsModel order = this.order;
    long loadingDirty = l & 0x6;
    String orderLabel = null;
    int progressVisibility = View.VISIBLE;
    String state;
    String orderDate;
    String statusLabel;
    if (loadingDirty != 0L)
    {
      // The loading value here is a null constant, so safeUnbox returns false and
      // progressVisibility becomes GONE whenever 0x2 or 0x4 is set.
      boolean loading = ViewDataBinding.safeUnbox((Boolean)null);
      if (loadingDirty != 0L) {
        if (loading) {
          l |= 0x10;
        } else {
          l |= 0x8;
        }
      }
      if (!loading) {
        progressVisibility = View.GONE;
      } else {
        progressVisibility = View.VISIBLE;
      }
    }
    // 0x5 is order (0x1) or full rebind (0x4).
    if ((l & 0x5) != 0L)
    {
      if (order != null)
      {
        state = order.getState();
        orderDate = order.getOrderDate();
        statusLabel = order.getStatusLabel();
        orderLabel = order.getIncrementId();
      }
      else
      {
        state = null;
        orderDate = null;
        statusLabel = null;
      }
      // Formats the increment id into the order_x string; with a null order, null is passed as the
      // format argument.
      orderLabel = this.textView57.getResources().getString(R.string.order_x, orderLabel);
    }
    else
    {
      statusLabel = null;
      state = null;
      orderDate = null;
    }
    if ((l & 0x5) != 0L)
    {
      TextViewBindingAdapter.setText(this.textView57, orderLabel);
      TextViewBindingAdapter.setText(this.textView58, orderDate);
      TextViewBindingAdapter.setText(this.textView59, statusLabel);
      // Styles the status view from the order state after its text has been set.
      BindingAdapters.setStatusStyle(this.textView59, state);
    }
    if ((l & 0x6) != 0L) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.dirtyFlags;
      if (l != 0L) {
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
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only local field 0, the registered order, is handled; a field id other than 0 returns false,
    // and no rebind follows.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public void setOrder(SellerOrderDetailsModel order)
  {
    // Moves the observer registration to the new order before storing it, so changes from the old
    // order no longer set bit 0x1.
    updateRegistration(0, order);
    this.order = order;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
}
