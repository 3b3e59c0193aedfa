/*
 * Keeps two text fields in step with a Credentials object and wires the submit button to a
 * listener. Each setter stores its value, sets its dirty bit under the lock and schedules a
 * rebind. executeBindings copies username and secret into the fields when bit 0x1 or the
 * full-refresh bit 0x4 is set, and it attaches the click listener when bit 0x2 or 0x4 is set. It
 * installs the text watchers only on a full refresh. Those watchers run the inverse listeners,
 * which copy each edit back into whichever Credentials is bound at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import app.auth.Credentials;
import app.ui.actions.WishListSharingListener;

/**
 * Binding of layout/activity_wish_list_sharing: the two fields, written both ways to the bound
 * Credentials (username and secret), and the submit button that runs the listener.
 */
public class ActivityWishListSharingBinding extends ViewDataBinding {

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView1;
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final Button mboundView3;
    // variables
    @Nullable
    private Credentials mCredentials;
    @Nullable
    private WishListSharingListener mListener;
    // inverse binding: each edit is copied into the bound credentials
    private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            Credentials credentials = mCredentials;
            if (credentials != null) {
                credentials.username = text;
            }
        }
    };
    /**
     * Works like the listener above, but for the second field, which feeds secret instead of
     * username.
     */
    private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            Credentials credentials = mCredentials;
            if (credentials != null) {
                credentials.secret = text;
            }
        }
    };
    // dirty flags: 0x1 credentials, 0x2 listener, 0x4 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWishListSharingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings finds the four views by their binding tags instead of by
        // ids. The views fill indexes 0 to 3, and the constructor clears each tag once it has
        // taken the view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActivityWishListSharingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first rebind fills both fields, sets the click listener
        // and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 selects the credentials and id 30 the listener. Any other id returns false and
        // changes nothing.
        if (14 == variableId) {
            setCredentials((Credentials) variable);
        }
        else if (30 == variableId) {
            setListener((WishListSharingListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCredentials(@Nullable Credentials credentials) {
        this.mCredentials = credentials;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Credentials getCredentials() {
        return mCredentials;
    }

    public void setListener(@Nullable WishListSharingListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public WishListSharingListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Credentials credentials = mCredentials;
        WishListSharingListener listener = mListener;
        String username = null;
        String secret = null;
        // Example: after setCredentials alone the flags are 0x1. 0x1 & 0x5 is nonzero, so both
        // fields are rewritten, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the button and the
        // watchers stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // When no credentials are bound, username and secret stay null and both fields are
            // given null text.
            if (credentials != null) {
                username = credentials.username;
                secret = credentials.secret;
            }
            TextViewBindingAdapter.setText(this.mboundView1, username);
            TextViewBindingAdapter.setText(this.mboundView2, secret);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is passed straight to the button, so it has to be a
            // View.OnClickListener. A null listener removes the click handler.
            this.mboundView3.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watchers are installed only when bit 0x4 is set, which happens after each
            // invalidateAll, including the one in the constructor.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }
}
