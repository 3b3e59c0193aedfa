/*
 * Validates the three fields with LoginFragment.isFilled and only then calls createAccount with
 * the shared request parameters. The call runs on the IO scheduler, and its answer reaches a
 * SignInResponseCallback built on the host activity, on the main thread.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.helpers.prefs.ApiParams
import app.databinding.FragmentSignupBottomSheetBinding
import app.network.ApiClient
import app.ui.actions.SignInResponseCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The sign-up sheet of the login and sign-up screen: name, email and password create the account,
 * which is then signed in as the sign-in sheet does (SignInResponseCallback).
 */
class SignUpFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentSignupBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_bottom_sheet, container, false)
        mContentViewBinding.createAccount.setOnClickListener {
            // isFilled marks every blank field in one pass before answering, so all missing-field
            // errors show at once; if any field is blank, nothing is sent.
            if (LoginFragment.isFilled(mContentViewBinding.nameLayout, mContentViewBinding.emailLayout, mContentViewBinding.passwordLayout)) {
                // Name and email are trimmed but the password is sent as typed, so spaces in it
                // count. The host activity must be a BaseActivity for the cast in subscribe.
                ApiClient.getRetrofit().create(ApiDetails::class.java)
                        .createAccount(ApiParams.getRequestParams(context!!), mContentViewBinding.nameLayout.editText!!.text.toString().trim(),
                                mContentViewBinding.emailLayout.editText!!.text.toString().trim(), mContentViewBinding.passwordLayout.editText!!.text.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SignInResponseCallback(activity as BaseActivity))
            }
        }
        return mContentViewBinding.root
    }
}
