/*
 * Base binding for a currency switcher that keeps its LinearLayoutCompat container and two
 * nullable variables, a callback and the currency. The subclass's abstract setters decide how
 * those variables affect the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.Currency;

import app.ui.actions.CurrencyViewModel;

public abstract class CurrencySwitcherBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llCurrencySwitcher;
    /**
     * Public and nullable, with no getter declared, so readers use the field directly and must
     * handle null.
     */
    @Nullable
    public CurrencyViewModel mCallback;
    /**
     * Holds the currency last passed to setCurrency, or null.
     */
    @Nullable
    public Currency mCurrency;

    public CurrencySwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llCurrencySwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCurrencySwitcher = llCurrencySwitcher;
    }

    public abstract void setCallback(@Nullable CurrencyViewModel callback);

    public abstract void setCurrency(@Nullable Currency currency);
}
