/*
 * Finds the payment web view below the root layout when the binding is built and keeps it in a
 * final field. The binding has no variables or observers, so nothing is ever pending and every
 * hook is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

/**
 * Binding of layout/activity_web_payment: the web view the payment page loads in.
 */
public class ActivityWebPaymentBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the slot that mapBindings fills with the web view, and the constructor reads
        // the view back from it. The root layout is read from index 0.
        sViewsWithIds.put(R.id.payment_webview, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final WebView paymentWebview;

    public ActivityWebPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets an array size of 2, which is just large enough for indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityWebPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentWebview = (WebView) bindings[1];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
