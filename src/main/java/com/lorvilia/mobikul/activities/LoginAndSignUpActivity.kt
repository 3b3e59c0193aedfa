package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.SocialLoginBinding
import app.fragments.LoginFragment
import app.fragments.SignUpFragment
import app.ui.actions.LoginViewModel
import com.mbillshop.android.R

/**
 * The sign-in screen that the drawer opens for a guest and the address form for a customer who
 * already exists (LoginRedirectListener); a sign-in or sign-up on its sheets returns RESULT_OK.
 */
class LoginAndSignUpActivity : BaseActivity(), LoginViewModel {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SocialLoginBinding>(this, R.layout.activity_login_and_sign_up).setViewModel(this)
    }

    override fun onPrimaryClick() {
        LoginFragment().show(supportFragmentManager, LoginFragment::class.java.simpleName)
    }

    override fun onSecondaryClick() {
        SignUpFragment().show(supportFragmentManager, SignUpFragment::class.java.simpleName)
    }
}
