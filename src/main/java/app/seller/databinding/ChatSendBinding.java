/*
 * Binds a chat screen's send bar to a query string, a loading flag and a ChatPresenter, and sends
 * the typed message when the send button is clicked. Each setter records its change as a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views the bits cover. A click with non-empty text writes the message
 * under a newly pushed child of the activity's database reference. It then either sends one push
 * notification per device token or asks the server to notify the admin, and finally empties the
 * input.
 */
package app.seller.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.mbillshop.android.R;
import com.lorvilia.mobikulmp.activities.ChatActivity;
import com.lorvilia.mobikulmp.network.MpApiDetails;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import app.common.FormHelpers;
import app.common.helpers.prefs.ApiParams;
import app.network.ApiClient;
import app.seller.binding.callback.BindingClickListener;
import app.seller.handlers.ChatNotifySubscriber;
import app.seller.handlers.ChatPresenter;

/**
 * Binds the chat send bar: the message input, the send button and a progress bar. Send clicks
 * arrive in onClick with source id 1.
 */
public class ChatSendBinding
  extends ReviewListBinding
  implements BindingClickListener.ClickHandler
{
  /**
   * Maps layout view ids to slots 4 to 6 of the bindings array built by mapBindings; slots 0 to 3
   * are the views whose binding tags the constructor clears.
   */
  public static final SparseIntArray viewIndexMap;
  /**
   * Pending-change bits: 0x1 view model, 0x2 query, 0x4 loading, 0x8 full rebind.
   */
  public long dirtyFlags;
  /**
   * Two-way binding for the message: every edit in reviewInput is written back to query through
   * setQuery.
   */
  public InverseBindingListener messageWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      // setQuery then sets bit 0x2, so the next pass writes this text back into the same EditText;
      // the binding adapter skips setText when the text is unchanged.
      String text = TextViewBindingAdapter.getTextString(ChatSendBinding.this.reviewInput);
      ChatSendBinding.this.setQuery(text);
    }
  };
  public final FrameLayout root;
  public final View.OnClickListener sendClickListener;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIndexMap = localSparseIntArray;
    localSparseIntArray.put(R.id.msg_rv, 4);
    viewIndexMap.put(R.id.send_message_card_view, 5);
    viewIndexMap.put(R.id.send_message_button_container, 6);
  }
  
  public ChatSendBinding(DataBindingComponent bindingComponent, View view)
  {
    // Seven slots: indices 0 to 3 are found by binding tags, 4 to 6 through viewIndexMap.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
  }
  
  private ChatSendBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Passes 0 as the observable local field count, since nothing here is registered for field
    // changes; the other arguments are the views shared with ReviewListBinding, cast from their
    // slots.
    super(bindingComponent, view, 0, (RecyclerView)bindings[4], (ProgressBar)bindings[3], (ImageButton)bindings[2], (LinearLayoutCompat)bindings[6], (MaterialCardView)bindings[5], (EditText)bindings[1]);
    this.dirtyFlags = -1L;
    this.root = ((FrameLayout)bindings[0]);
    // Clears the binding tags mapBindings used to find these views.
    this.root.setTag(null);
    this.progressBar.setTag(null);
    this.sendButton.setTag(null);
    this.reviewInput.setTag(null);
    // Stores this binding on the root view so the data binding library can look it up from the
    // view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source id 1 is the only click source, so onClick never tests sourceId.
    this.sendClickListener = new BindingClickListener(this, 1);
    // Replaces the -1 set above with only the full-rebind bit 0x8 and schedules the first
    // executeBindings.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Snapshot and reset under the lock, so setters called during this pass set bits for the
      // next pass instead of being lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String query = this.query;
    Boolean isLoading = this.isLoading;
    // 0xC is loading (0x4) or full rebind (0x8).
    long loadingDirty = l & 0xC;
    int progressVisibility;
    if (loadingDirty != 0L)
    {
      boolean loading = ViewDataBinding.safeUnbox(isLoading);
      if (loadingDirty != 0L)
      {
        if (loading) {
          l |= 0x20;
        } else {
          l |= 0x10;
        }
      }
      // Loading shows the bar. Not loading or null hides it.
      if (loading) {
        progressVisibility = View.VISIBLE;
      } else {
        progressVisibility = View.GONE;
      }
    }
    else
    {
      // This value is never applied, because the visibility update below is guarded by the same
      // 0xC mask.
      progressVisibility = View.VISIBLE;
    }
    if ((l & 0xC) != 0L) {
      this.progressBar.setVisibility(progressVisibility);
    }
    // The click listener and the text watcher are attached only on a full rebind, that is after
    // invalidateAll.
    if ((l & 0x8) != 0L)
    {
      this.sendButton.setOnClickListener(this.sendClickListener);
      TextViewBindingAdapter.setTextWatcher(this.reviewInput, null, null, null, this.messageWatcher);
    }
    // 0xA is query (0x2) or full rebind; example: setQuery("hi") sets 0x2, 0x2 & 0xA is nonzero,
    // so the input receives "hi".
    if ((l & 0xA) != 0L) {
      TextViewBindingAdapter.setText(this.reviewInput, query);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any change bit is still waiting for executeBindings.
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
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Always false: no observable is registered through updateRegistration in this binding.
    return false;
  }
  
  @Override
  public final void onClick(int sourceId, View view)
  {
    // View model and query are read from the fields at click time; with no view model the click
    // does nothing.
    ChatPresenter viewModel = this.viewModel;
    String message = this.query;
    if (viewModel != null)
    {
      // Nothing is typed yet while query is still null.
      if (message != null && message.length() != 0)
      {
        FormHelpers.Companion.hideKeyboard(viewModel.mContext);
        HashMap<String, Object> roomMap = new HashMap<>();
        // push() creates a new child key locally; the message is then written under that key.
        DatabaseReference pushedRef = viewModel.mContext.getMDatabaseReference().push();
        String key = pushedRef.getKey();
        viewModel.mContext.getMDatabaseReference().updateChildren(roomMap);
        DatabaseReference messageRef;
        // If no key is returned, messageRef stays null and the message write below is skipped,
        // while notifications are still sent.
        if (key != null) {
          messageRef = viewModel.mContext.getMDatabaseReference().child(key);
        } else {
          messageRef = null;
        }
        HashMap<String, Object> messageMap = new HashMap<>();
        messageMap.put("name", viewModel.mContext.senderName);
        messageMap.put("msg", message);
        // ServerValue.TIMESTAMP is a placeholder that the database replaces with its own time when
        // the write is applied.
        Map<String, String> timestamp = ServerValue.TIMESTAMP;
        messageMap.put("timestamp", timestamp);
        if (messageRef != null) {
          messageRef.updateChildren(messageMap);
        }
        Context context = viewModel.mContext;
        boolean isAdmin;
        try
        {
          // Mode 0 is Context.MODE_PRIVATE.
          SharedPreferences sharedPreferences = context.getSharedPreferences("customerPreference", 0);
          isAdmin = sharedPreferences.getBoolean("isAdmin", false);
        }
        catch (ClassCastException e)
        {
          // the flag may be stored as a string
          SharedPreferences sharedPreferences = context.getSharedPreferences("customerPreference", 0);
          // With the default string "false", a missing key yields false; any string other than a
          // case-insensitive "true" also yields false.
          isAdmin = Boolean.parseBoolean(sharedPreferences.getString("isAdmin", String.valueOf(false)));
        }
        if (isAdmin)
        {
          // admin: push a notification to each of the recipient's devices
          for (String token : viewModel.deviceTokens)
          {
            try
            {
              JSONObject notification = new JSONObject();
              notification.put("title", viewModel.mContext.getString(R.string.new_message_from_admin));
              notification.put("body", message);
              notification.put("message", message);
              notification.put("id", 1);
              notification.put("customerToken", viewModel.mContext.sellerId);
              notification.put("name", viewModel.mContext.sellerName);
              notification.put("notificationType", "chatNotification");
              notification.put("sound", "default");
              JSONObject payload = new JSONObject();
              payload.put("data", notification);
              payload.put("notification", notification);
              payload.put("to", token);
              payload.put("priority", "high");
              payload.put("content_available", true);
              payload.put("time_to_live", 30);
              payload.put("delay_while_idle", true);
              // One task per token, so an exception for one device is caught below and the loop
              // goes on with the next token.
              AsyncTask task = viewModel.new SendNotificationTask();
              String[] params = new String[3];
              // The endpoint base can be overridden by the fcm.base.url system property; params
              // carry endpoint, JSON body and API key in that order for SendNotificationTask.
              params[0] = System.getProperty("fcm.base.url", "https://fcm.googleapis.com/") + "fcm/send";
              params[1] = payload.toString();
              SharedPreferences sharedPreferences = viewModel.mContext.getSharedPreferences("customerPreference", 0);
              String apiKey = sharedPreferences.getString("apiKey", "");
              if (apiKey == null) {
                apiKey = "";
              }
              params[2] = apiKey;
              task.execute(params);
            }
            catch (Exception e)
            {
              e.printStackTrace();
            }
          }
        }
        else
        {
          // customer: ask the server to notify the admin
          ChatActivity activity = viewModel.mContext;
          String sellerName = activity.sellerName;
          String sellerId = activity.sellerId;
          Retrofit retrofit = ApiClient.Companion.getRetrofit();
          // The request runs on an IO thread, and ChatNotifySubscriber receives the result on the
          // main thread.
          retrofit.create(MpApiDetails.class).chatNotifyAdmin(ApiParams.getStoreId(activity), "1", message, sellerId, sellerName)
              .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
              .subscribe(new ChatNotifySubscriber(viewModel, viewModel.mContext, true));
        }
        // The input is cleared through the activity's content binding rather than through this
        // instance's fields.
        ReviewListBinding contentBinding = viewModel.mContext.mContentViewBinding;
        contentBinding.reviewInput.setText("");
      }
    }
  }
  
  @Override
  public void setLoading(Boolean isLoading)
  {
    this.isLoading = isLoading;
    synchronized (this)
    {
      // Marks only the loading bit, so the next pass updates only the progress bar.
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  
  @Override
  public void setQuery(String query)
  {
    this.query = query;
    synchronized (this)
    {
      // Bit 0x2 makes the next pass rewrite the input text.
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(ChatPresenter viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x1 is never tested by executeBindings; the view model is read only when the send
      // button is clicked.
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
}
