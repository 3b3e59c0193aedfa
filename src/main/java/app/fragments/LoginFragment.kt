package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.FingerprintState
import app.common.helpers.prefs.ApiParams
import app.databinding.FragmentLoginBottomSheetBinding
import app.network.ApiClient
import app.ui.actions.SignInResponseCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The sign-in sheet of the login and sign-up screen: email and password sign in
 * (SignInResponseCallback); it also offers the fingerprint sign-in where the device has a
 * fingerprint reader, and the forgot-password dialog.
 */
class LoginFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentLoginBottomSheetBinding

    val fingerprintState = FingerprintState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bottom_sheet, container, false)
        mContentViewBinding.fingerprintLogin.visibility =
                if (fingerprintState.isFingerprintAvailable(this)) View.VISIBLE else View.GONE
        mContentViewBinding.forgotPassword.setOnClickListener {
            ForgotPasswordDialogFragment().show(requireFragmentManager(), ForgotPasswordDialogFragment::class.java.simpleName)
        }
        mContentViewBinding.signIn.setOnClickListener {
            if (isFilled(mContentViewBinding.emailLayout, mContentViewBinding.passwordLayout)) {
                ApiClient.getRetrofit().create(ApiDetails::class.java)
                        .customerLogin(ApiParams.getRequestParams(context!!), mContentViewBinding.emailLayout.editText!!.text.toString().trim(),
                                mContentViewBinding.passwordLayout.editText!!.text.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SignInResponseCallback(activity as BaseActivity))
            }
        }
        return mContentViewBinding.root
    }

    companion object {
        /**
         * Marks each blank field as required ("<hint> is required") and clears the mark of the others;
         * true when none is blank, so that nothing is sent with a field missing.
         */
        @JvmStatic
        fun isFilled(vararg fields: TextInputLayout): Boolean {
            for (field in fields) {
                field.error = if (field.editText!!.text.isNullOrBlank()) "${field.hint} ${field.context.getString(R.string.is_required)}" else null
            }
            return fields.all { it.error == null }
        }
    }
}
