/*
 * Base of a binding: the two views are handed in once by the constructor and stay final, while
 * viewModel and loading are plain fields whose setters a subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.LoginViewModel;

/**
 * Holds the login and sign-up screen: the social login container and divider, the view model and
 * the loading flag.
 */
public abstract class SocialLoginBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat socialLoginContainer;
    @NonNull
    public final RelativeLayout socialLoginDivider;
    @Nullable
    public LoginViewModel viewModel;
    /**
     * A boxed Boolean, so null is a third state besides true and false.
     */
    @Nullable
    public Boolean loading;

    /**
     * Callers pass views already found in the inflated root; nothing here looks them up.
     */
    public SocialLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat socialLoginContainer, RelativeLayout socialLoginDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialLoginContainer = socialLoginContainer;
        this.socialLoginDivider = socialLoginDivider;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public abstract void setLoading(@Nullable Boolean loading);
}
