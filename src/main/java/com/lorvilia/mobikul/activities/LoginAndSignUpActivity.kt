package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.SocialLoginBinding
import app.fragments.LoginFragment
import app.ui.actions.LoginViewModel
import com.mbillshop.android.R

/**
 * The sign-in screen that the address form opens for a customer who already exists
 * (LoginRedirectListener).
 */
class LoginAndSignUpActivity : BaseActivity(), LoginViewModel {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SocialLoginBinding>(this, R.layout.activity_login_and_sign_up).setViewModel(this)
    }

    override fun onPrimaryClick() {
        LoginFragment().show(supportFragmentManager, LoginFragment::class.java.simpleName)
    }

    /**
     * The sign-up sheet (fragment_signup_bottom_sheet) has no fragment in the tree yet.
     */
    override fun onSecondaryClick() {
    }
}
